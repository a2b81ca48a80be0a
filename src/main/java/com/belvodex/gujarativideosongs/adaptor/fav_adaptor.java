/*
 * Adapter for the favorites list, built from four parallel lists: title, the video link that
 * becomes a YouTube thumbnail URL, and the primary and secondary ids that key each row's like flag
 * in DatabaseAccess. Binding reads the flag to set the like button. Tapping the button flips the
 * flag and writes the new value straight back, while tapping the row only reports its position.
 */
package com.belvodex.gujarativideosongs.adaptor;

import android.content.Context;
import android.graphics.Typeface;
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

    public class fav_adaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int VIEW_ITEM = 2;
        private Context context;
        private List<String> videoTitle;
        private List<String> imgCodeArr;
        private OnItemClickListener onItemClickListener;
        LayoutInflater inflater;
        /**
         * priIdArr and secIdArr must line up index by index with videoTitle; together they form
         * the key passed to getLike and insertLike.
         */
        private List<Integer> priIdArr;
        private List<Integer> secIdArr;
        private DatabaseAccess db;

        public fav_adaptor(Context mcontext, DatabaseAccess db, List<Integer> priIdArr, List<Integer> secIdArr, List<String> videoTitle, List<String> imgCodeArr, OnItemClickListener onItemClickListener) {
            this.context = mcontext;
            this.db = db;
            this.videoTitle=videoTitle;
            this.imgCodeArr=imgCodeArr;
            this.onItemClickListener = onItemClickListener;
            this.priIdArr=priIdArr;
            this.secIdArr=secIdArr;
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

            Glide.with(context).load(Utils.getYoutubeThumbnailUrlFromVideoUrl(imgCodeArr.get(position))).into(itemHolder.imageView);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(position);
                }
            });

            // Only a stored value of exactly 1 counts as liked; any other value shows the button
            // unselected.
            if(db.getLike(priIdArr.get(position),secIdArr.get(position))  == 1){
                itemHolder.like_btn.setSelected(true);
            }
            else{
                itemHolder.like_btn.setSelected(false);
            }

            // The button's selected state decides the new value: unselected becomes 1 and selected
            // becomes 0, and that value is then saved. Example: tapping a liked row saves isLike
            // 0, but the row stays in this list because the lists are not changed here.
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
                    db.insertLike(priIdArr.get(position),secIdArr.get(position),isLike);
                }
            });
        }


        @Override
        public int getItemCount() {
            // The row count comes from videoTitle alone, so the other three lists must be at least
            // this long.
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
