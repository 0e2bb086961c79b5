/*
 * Lists CityInfoBean names in a RecyclerView, one text row per city. A tap on a name is forwarded
 * with the tapped view and the row position to a CityAdapter.OnItemSelectedListener set through
 * setOnItemClickListener.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citythreelist.CityAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCityAdapter extends RecyclerView.Adapter<MyCityAdapter.MyViewHolder>{
    List<CityInfoBean> cityList = new ArrayList<>();
    Context context;

    public MyCityAdapter(Context context,List<CityInfoBean> cityList) {
        this.cityList = cityList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving it to the RecyclerView to attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_citylist,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv.setText(cityList.get(position).getName());

        // The tap is ignored when no listener has been set, or when the position captured at bind
        // time is no longer inside the list, which can happen if the list shrank after this row
        // was bound.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && position < cityList.size()) {
                    mOnItemClickListener.onItemSelected(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        public MyViewHolder(View view){
            super(view);
            tv = view.findViewById(R.id.default_item_city_name_tv);
        }
    }

    private CityAdapter.OnItemSelectedListener mOnItemClickListener;

    public void setOnItemClickListener(CityAdapter.OnItemSelectedListener onItemSelected) {
        this.mOnItemClickListener = onItemSelected;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }
}
