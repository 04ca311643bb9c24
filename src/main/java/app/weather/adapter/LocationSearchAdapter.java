/*
 * Lists location search results vertically. Each row shows the place name, two administrative
 * areas and the country, joined by " , ". When searchKeyword is non-empty, the row text goes
 * through StringUtils.matcherSearchText with a highlight color; otherwise it is set plainly. The
 * divider is hidden only on the last row, and each row's click listener is built with the holder
 * and the row position.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.LocationBean;
import com.zenlavel.yunjiwan.helper.StringUtils;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

/**
 * des   Location search result list adapter
 */
public class LocationSearchAdapter extends MAdapter   {
    /**
     * Read at bind time, so after a change the rows show the new highlighting only once they are
     * rebound.
     */
    public String searchKeyword;
    public OnLocationItemClickListener locationListener;

    public LocationSearchAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new WLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final class LocationViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder   {
        public final LocationSearchAdapter adapter = LocationSearchAdapter.this;
        public LastLineSpaceTextView locationNameView;
        public View divider;
        public LinearLayout itemLayout;

        private LocationViewHolder() {
            super(R.layout.item_commonly_city_add_list);
            locationNameView = findViewById(R.id.tv_location);
            divider = findViewById(R.id.v_line);
            itemLayout = findViewById(R.id.ll_item);
        }

        @Override
        public void onBindView(int position) {
            LocationBean location = (LocationBean) getItem(position);
            if (location == null) {
                return;
            }
            // For example, name "A", adm2 "B", adm1 "C" and country "D" give "A , B , C , D". A
            // null part appears as "null".
            String locationStr = location.getName() + " , " + location.getAdm2() + " , " + location.getAdm1() + " , " + location.getCountry();

            // A null keyword and an empty keyword both take the plain branch.
            if (searchKeyword != null && searchKeyword.length() > 0) {
                // The highlight color is resolved from resources on every bind.
                locationNameView.setText(StringUtils.matcherSearchText(
                        getContext().getResources().getColor(R.color.CFFDB8D),
                        locationStr, searchKeyword));
            } else {
                locationNameView.setText(locationStr);
            }

            // The last row is position getCount() - 1. VISIBLE is reset in the else branch because
            // a recycled holder may have hidden its divider earlier.
            if (position == getCount() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // The listener receives the position as it stood at bind time, not the LocationBean
            // itself.
            itemLayout.setOnClickListener(new AddCityClickListener(this, position));
        }
    }

    public interface OnLocationItemClickListener {
    }
}
