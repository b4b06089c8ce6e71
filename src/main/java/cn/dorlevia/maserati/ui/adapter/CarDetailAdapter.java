/*
 * Builds the appointment panel for a car. getView inflates a new panel for a status, sets its
 * title and button text, and wires the button and the shop line to the listener. setData then
 * fills in details from an AppointmentDetail. setData writes to the views and uses the status of
 * the most recent getView call, so getView must be called first.
 */
package cn.dorlevia.maserati.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.VehicleDetail;

/**
 * Builds CarDetailActivity's appointment panel: status 0 books, 1 shows the booking and cancels it,
 * 2 buys the extended warranty. getView makes a new panel and setData fills the last one made.
 */
public class CarDetailAdapter {
    private final Context context;
    private final OnCarDetailListener listener;
    /**
     * Set by getView and read by setData. title, content and shop likewise point into the last
     * panel inflated.
     */
    private int status;
    private TextView title;
    private TextView content;
    private TextView shop;

    public CarDetailAdapter(Context context, OnCarDetailListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public View getView(int status) {
        this.status = status;
        // Inflated without a parent. The caller adds the returned view to its own container.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_car_detail_panel, null);
        title = view.findViewById(R.id.car_detail_panel_title);
        content = view.findViewById(R.id.car_detail_panel_content);
        shop = view.findViewById(R.id.car_detail_panel_shop);
        Button button = view.findViewById(R.id.car_detail_panel_btn);
        // The shop line is shown only for a booked appointment (status 1).
        shop.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        shop.setOnClickListener(v -> listener.locate());
        button.setOnClickListener(v -> listener.operate());
        if (status == 1) {
            title.setText("已预约");
            button.setText("取消预约");
        } else if (status == 2) {
            title.setText("保养次数已用完");
            button.setText("购买延保");
        } else {
            // Any status other than 1 or 2 shows the booking panel.
            title.setText("下次保养");
            button.setText("立即预约");
        }
        return view;
    }

    public void setData(VehicleDetail.AppointmentDetail detail) {
        // A null detail leaves the panel with the text getView gave it.
        if (detail == null) {
            return;
        }
        if (status == 1) {
            title.setText(detail.status_text);
            content.setText(String.format("单号：%s\n预约时间：%s\n保养内容：%s",
                    detail.make_appointment_id, detail.book_date, detail.maint_content));
            shop.setText(detail.shop_name);
        } else if (status == 0 && detail.nextMaint != null) {
            content.setText(String.format("保养内容：%s\n距离下次保养还有%d天",
                    detail.nextMaint.content, detail.nextMaint.days));
        }
    }

    public interface OnCarDetailListener {
        void operate();

        void locate();
    }
}
