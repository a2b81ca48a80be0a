/*
 * Adapter for the videos of one category, identified by primary_id. Each row shows a title and a
 * YouTube thumbnail derived from imgCodeArr, with a placeholder while it loads. Each row also has
 * a like button whose state is read from and written to DatabaseAccess. The secondary key is not
 * stored per row but derived from the row's position.
 */
package com.belvodex.gujarativideosongs.adaptor;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvodex.gujarativideosongs.R;
import com.belvodex.gujarativideosongs.sqlite.DatabaseAccess;
import com.belvodex.gujarativideosongs.utils.Utils;

import java.util.List;

    public class videolistAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int VIEW_ITEM = 2;
        private Context context;
        private List<String> videoTitle;
        private List<String> imgCodeArr;
        private OnItemClickListener onItemClickListener;
        LayoutInflater inflater;
        private DatabaseAccess db;
        /**
         * Fixed for the whole list; every like read or written here uses it as the first key.
         */
        private int primary_id;

        public videolistAdaptor(Context mcontext, DatabaseAccess db, int primary_id, List<String> videoTitle, List<String> imgCodeArr, OnItemClickListener onItemClickListener) {
            this.context = mcontext;
            this.db = db;
            this.videoTitle = videoTitle;
            this.imgCodeArr = imgCodeArr;
            this.onItemClickListener = onItemClickListener;
            this.primary_id = primary_id;
            inflater = LayoutInflater.from(mcontext);
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        @Override
        public int getItemViewType(int position) {
            return VIEW_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.videolist_item, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.textView.setText(videoTitle.get(position));

            // Logs the computed thumbnail URL on each bind; the same conversion runs again for
            // Glide below.
            Log.e("jdoe",""+Utils.getYoutubeThumbnailUrlFromVideoUrl(imgCodeArr.get(position)));

            Glide.with(context).load(Utils.getYoutubeThumbnailUrlFromVideoUrl(imgCodeArr.get(position)))
                    .placeholder(R.drawable.placeholder)
                    .into(itemHolder.imageView);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(position);
                }
            });
            // The secondary key is position + 1, so ids are 1-based: row 0 maps to (primary_id, 1)
            // and row 4 to (primary_id, 5). Likes are therefore tied to list order, and reordering
            // or filtering videoTitle and imgCodeArr would show and save likes for other videos.
            if(db.getLike(primary_id,position+1)  == 1){
                itemHolder.like_btn.setSelected(true);
            }
            else{
                itemHolder.like_btn.setSelected(false);
            }
            // Flips the selected state and saves 1 for liked or 0 for not, under the same
            // position-derived key used for reading.
            itemHolder.like_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int isLike = 0;
                    if(itemHolder.like_btn.isSelected()) {
                        itemHolder.like_btn.setSelected(false);
                        isLike = 0;
                    } else {
                        itemHolder.like_btn.setSelected(true);
                        isLike = 1;
                    }
                    db.insertLike(primary_id,position+1,isLike);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes from videoTitle, so imgCodeArr must be at least as long.
            return videoTitle.size();
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.textView)
            TextView textView;
            @BindView(R.id.like_btn)
            ImageView like_btn;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                textView.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/RobotoCondensed-Bold.ttf"));
            }
        }
    }
