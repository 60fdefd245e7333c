/*
 * Lists scanned Wi-Fi networks in a RecyclerView, drawing each row's name, a one-to-four bar
 * signal icon chosen from its RSSI, and a status badge. setScanResults copies a new list into the
 * adapter's own list. setConnect marks whether row 0 is the connected network, which switches row
 * 0 to the connected icon set, shows its status text and makes its badge open
 * SecurityDetectionActivity. Badge taps on other rows go to FreeConnectionOnClick, and row taps go
 * to ItemOnClickListener. moveItemToFirst reorders the list so that a chosen network appears on
 * top.
 */
package com.dorlarex.pro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.activity.SecurityDetectionActivity;
import com.dorlarex.pro.bean.ScanResultsBean;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.ArrayList;
import java.util.List;

public class SpeedConnectWifiAdapter extends RecyclerView.Adapter<SpeedConnectWifiAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter: setScanResults copies entries into it, so later changes to the
     * caller's list show only after the next call.
     */
    private List<ScanResultsBean> mScanResults = new ArrayList<>();
    private static final String TAG = StringFog.a("", "");
    private ItemOnClickListener itemOnClickListener;
    /**
     * Read only for position 0, both when binding and when the badge is tapped; set it before rows
     * are bound or redrawn so row 0 picks the right look.
     */
    private boolean isConnect = false;
    private FreeConnectionOnClick freeConnectionOnClick;

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    /**
     * Moves the entry at position to the top only if its name equals name, which guards against a
     * stale index; an index past the end does nothing. For example, "Home" at position 3 becomes
     * row 0 and rows 0 to 2 shift down to 1 to 3.
     */
    public void moveItemToFirst(String name,int position){
        if(mScanResults.size() <= position) return;
        ScanResultsBean scanResultsBean = mScanResults.get(position);
        if(TextUtils.equals(scanResultsBean.getWifiname(),name)){
            // The move is announced first, then the list is changed; the range refresh afterwards
            // rebinds rows 0 through position so each picks up its new position-dependent styling
            // and last-row handling.
            notifyItemMoved(position, 0);
            mScanResults.remove(position);
            mScanResults.add(0, scanResultsBean);
            notifyItemRangeChanged(0, position + 1);
        }
    }

    public interface ItemOnClickListener{
        void onClick(int position,String deviceName);
    }

    public interface FreeConnectionOnClick{
        void onClick(String deviceName);
    }

    public void setFreeConnectionOnClick(FreeConnectionOnClick freeConnectionOnClick) {
        this.freeConnectionOnClick = freeConnectionOnClick;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public SpeedConnectWifiAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mScanResults == null ? 0 : mScanResults.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setScanResults(List<ScanResultsBean> scanResults) {
        mScanResults.clear();
        mScanResults.addAll(scanResults);
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScanResultsBean scanResultsBean = mScanResults.get(position);
        if(scanResultsBean != null){
            if(itemOnClickListener != null){
                // No click handler is attached while itemOnClickListener is null, so set the
                // listener before rows are bound; the lambda uses the position and entry captured
                // at bind time.
                holder.itemView.setOnClickListener(v->{

                    Log.d(TAG, StringFog.a("", "") + mScanResults.get(0).getWifiname());
                    Log.d(TAG, StringFog.a("", "") + position);
                    itemOnClickListener.onClick(position,scanResultsBean.getWifiname());
                });
            }
            holder.deviceName.setText(scanResultsBean.getWifiname());
            // Rows at positions 0 to 3 show the badge in its unconnected style; row 0 may be
            // restyled below when connected.
            if(position <= 3){
                holder.securityDetectionImgStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_adapter_security_detection_img));
                holder.securityDetectionTextStatus.setText(StringFog.a("", ""));
                holder.securityDetectionLayout.setBackground(mContext.getResources().getDrawable(R.drawable.speed_connect_not_security_detection_shape));
                holder.securityDetectionLayout.setVisibility(View.VISIBLE);
            }else{
                holder.securityDetectionLayout.setVisibility(View.GONE);
            }
            // level must be a decimal integer string, or parseInt throws NumberFormatException and
            // the bind fails.
            int rssi = Integer.parseInt(scanResultsBean.getLevel());
            // A connected row 0 uses the highlighted icon set and shows its status text and badge.
            if(position == 0 && isConnect){

                // RSSI in dBm maps to bars: 0 to -55 gives four, -56 to -67 three, -68 to -78 two,
                // and anything else (below -78 or above 0) one. For example, -60 fails the first
                // test and passes the second, so it shows three bars; -55 and -67 are taken by the
                // earlier branch.
                if(rssi <= 0 && rssi >= -55){//4格
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_four_level));
                }else if(rssi <= -55 && rssi >= -67){ //3格
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_three_level));
                }else if(rssi <= -67 && rssi >= -78){ //2格
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_two_level));
                }else{   //1格
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_one_level));
                }
                holder.securityDetectionImgStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_adapter_security_detection_img));
                holder.securityDetectionTextStatus.setText(StringFog.a("", ""));
                holder.securityDetectionLayout.setBackground(mContext.getResources().getDrawable(R.drawable.speed_connect_security_detection_shape));
                holder.wifiStatusText.setVisibility(View.VISIBLE);
                holder.securityDetectionLayout.setVisibility(View.VISIBLE);
            }else{
                if(rssi <= 0 && rssi >= -55){//4格
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_four_level));
                }else if(rssi <= -55 && rssi >= -67){ //3格
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_three_level));
                }else if(rssi <= -67 && rssi >= -78){ //2格
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_two_level));
                }else{   //1格
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_one_level));
                }
                // Hidden explicitly because a recycled view may have shown it as a connected row
                // 0.
                holder.wifiStatusText.setVisibility(View.GONE);
            }
            // The action is chosen at tap time from the captured position and the current
            // isConnect: a connected row 0 opens SecurityDetectionActivity, and any other row
            // passes its network name to freeConnectionOnClick if one is set.
            holder.securityDetectionLayout.setOnClickListener(v->{
                if(position == 0 && isConnect){
                    //安全检测
                    Intent intent = new Intent(mContext, SecurityDetectionActivity.class);
                    mContext.startActivity(intent);
                }else{
                    if(freeConnectionOnClick != null)
                        freeConnectionOnClick.onClick(scanResultsBean.getWifiname());
                }
            });

            Log.d(StringFog.a("", ""), StringFog.a("", "") + scanResultsBean.getLevel());
            // The view found by R.id.view is hidden under the last row and made visible again on
            // every other row, since views are recycled.
            if(position == getItemCount() - 1){
                holder.view.setVisibility(View.GONE);
            }else{
                holder.view.setVisibility(View.VISIBLE);
            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View adapterView = LayoutInflater.from(mContext).inflate(R.layout.speed_adapter_connect_wifi, parent, false);
        return new ViewHolder(adapterView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView deviceName;

        ImageView wifiStatusImg;
        TextView wifiStatusText;
        ImageView securityDetectionImgStatus;

        TextView securityDetectionTextStatus;

        ConstraintLayout securityDetectionLayout;

        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wifiStatusImg = itemView.findViewById(R.id.wifi_status_img);
            securityDetectionImgStatus = itemView.findViewById(R.id.security_detection_img_status);
            deviceName = itemView.findViewById(R.id.device_name);
            wifiStatusText = itemView.findViewById(R.id.wifi_status_text);
            securityDetectionTextStatus = itemView.findViewById(R.id.security_detection_text_status);
            securityDetectionLayout = itemView.findViewById(R.id.security_detection_layout);
            view = itemView.findViewById(R.id.view);
        }
    }
}
