/*
 * RecyclerView adapter for categories: each row pairs a name from list with the drawable resource
 * at the same index in drawArr, which Glide loads, and a tap reports the row's position to the
 * listener given at construction.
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

import java.util.ArrayList;

    public class catagory_adaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * This is the only view type; every row inflates the same layout, and the value itself is
         * never checked.
         */
        int VIEW_ITEM = 2;
        private Context context;
        private ArrayList<String> list;
        /**
         * Parallel to list; the row count comes from list, so drawArr needs at least as many
         * entries or binding throws.
         */
        private int[] drawArr;
        private OnItemClickListener onItemClickListener;
        LayoutInflater inflater;

        public catagory_adaptor(Context mcontext, ArrayList<String> list,int[] drawArr, OnItemClickListener onItemClickListener) {
            this.context = mcontext;
            this.list=list;
            this.drawArr=drawArr;
            this.onItemClickListener = onItemClickListener;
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
            View view = inflater.inflate(R.layout.catagory_item, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.textView.setText(list.get(position));
            Glide.with(context).load(drawArr[position]).into(itemHolder.imageView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time; if rows are inserted or removed
                    // without a rebind, the old index is reported.
                    onItemClickListener.onItemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.textView)
            TextView textView;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The font is read from assets for every holder created, not once per adapter.
                textView.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/RobotoCondensed-Bold.ttf"));
            }
        }
    }
