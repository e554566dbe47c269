/*
 * Row holder that shows the devices connected to a network as a nested horizontal list that snaps
 * to center. Each holder owns one item adapter and one FastAdapter, both created in the
 * constructor and refilled on every bind. bindView sets up the layout and snapping, fills the list
 * through bindDevices, attaches the adapter and then installs the click handler. unbindView
 * detaches the adapter, and a tap on a device opens its details screen.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.rows.ConnectedDevicesItem;
import com.zalrazo.tangoappfixe.rows.DeviceItem;
import com.zalrazo.tangoappfixe.snap.CenterSnapHelper;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class MyWifisConnectedDevicesViewHolder extends FastAdapter.ViewHolder<ConnectedDevicesItem>  {

    @BindView(R.id.my_wifis_connected_devices_recyclerView)
    RecyclerView myWifisConnectedDevicesRecyclerView;

    FastAdapter fastAdapter;
    ItemAdapter<DeviceItem> itemAdapter;

    /**
     * Used only to load the drawable for an empty list.
     */
    private Context context;

    public MyWifisConnectedDevicesViewHolder(View view, Context context) {
        super(view);
        itemAdapter = new ItemAdapter<>();
        fastAdapter = FastAdapter.with(itemAdapter);
        ButterKnife.bind(this, view);
        this.context = context;
    }


    private void bindDevices(ConnectedDevicesItem connectedDevicesItem) {
        // An empty device list shows the placeholder drawable behind the list. Any other count
        // clears the background, which a recycled row may still carry.
        if (connectedDevicesItem.getDevices().size() == 0) {
            myWifisConnectedDevicesRecyclerView.setBackground(context.getDrawable(R.drawable.placeholder_no_devices));
        } else {
            myWifisConnectedDevicesRecyclerView.setBackgroundResource(0);
        }
        // The adapter is emptied first, so rebinding a row never appends to the previous item's
        // devices.
        itemAdapter.clear();
        for (DeviceInfo connectedDevice : connectedDevicesItem.getDevices()) {
            itemAdapter.add(new DeviceItem(connectedDevice));
        }
        fastAdapter.notifyAdapterDataSetChanged();
    }

    @Override
    public void bindView(ConnectedDevicesItem connectedDevicesItem, List<Object> payloads) {
        // The fling listener and click handler left by an earlier bind are cleared before this
        // bind's snap helper and handler are set.
        myWifisConnectedDevicesRecyclerView.setOnFlingListener(null);
        fastAdapter.withOnClickListener(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        myWifisConnectedDevicesRecyclerView.setLayoutManager(layoutManager);
        CenterSnapHelper snapHelper = new CenterSnapHelper();
        snapHelper.attachToRecyclerView(myWifisConnectedDevicesRecyclerView);
        bindDevices(connectedDevicesItem);
        myWifisConnectedDevicesRecyclerView.setAdapter(fastAdapter);

        fastAdapter.withOnClickListener( (v, adapter, item, position) -> {
            // The cast holds because this adapter wraps only the DeviceItem adapter filled in
            // bindDevices. The view's context must be a FragmentActivity for navigation, and
            // returning false leaves the click unconsumed.
            DeviceItem currentItem = (DeviceItem) item;
            FragmentNavigator.showDeviceDetails((FragmentActivity) v.getContext(), currentItem.getDevice(), new ConnectedDevicesListener(this));
            return false;
        });
    }

    @Override
    public void unbindView(ConnectedDevicesItem connectedDevicesItem) {
        myWifisConnectedDevicesRecyclerView.setAdapter(null);
    }
}
