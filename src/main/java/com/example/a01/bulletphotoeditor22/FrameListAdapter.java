/*
 * Binds each DataList in the list to a row whose ImageView shows its getImg_id resource. A tap
 * passes that resource id to the FrameItemClickListener. The adapter keeps the last tapped
 * position, so tapping the row already chosen does nothing.
 */
package com.example.a01.bulletphotoeditor22;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.MyViewHolder> {
       private ArrayList<DataList> arrayList = new ArrayList<>();

     private FrameItemClickListener frameItemClickListener;

/**
 * The last tapped position of this adapter alone, so a new adapter takes a tap at any position.
 */
private int lastPosition=-1;





    /**
     * The given list is kept by reference, not copied, so getItemCount follows its size; the empty
     * list created for the field is replaced here.
     */
    public FrameListAdapter(ArrayList<DataList> arrayList, FrameItemClickListener frameItemClickListener) {
        this.arrayList = arrayList;
        this.frameItemClickListener = frameItemClickListener;
    }

    @Override
    public FrameListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // set up the ViewHolder
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View mainGroup = inflater.inflate(R.layout.frame_list_row, parent, false);
        return new FrameListAdapter.MyViewHolder(mainGroup);
    }

    @Override
    public void onBindViewHolder(final FrameListAdapter.MyViewHolder holder, int position) {
        final DataList dataList = arrayList.get(position);
        holder.iv.setImageResource(dataList.getImg_id());

        // A new listener is set on every bind, replacing the one left from the view's earlier
        // item. For example, a tap on position 2 fires the callback and stores 2, a second tap on
        // 2 is ignored, and a tap on 3 fires again.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ignore repeated clicks on the same frame
                if (lastPosition != holder.getAdapterPosition()){
                    frameItemClickListener.onframeItemClick(dataList.getImg_id());

                    lastPosition = holder.getAdapterPosition();

                }
            }
        });




    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);

        }
    }

}
