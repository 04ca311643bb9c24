/*
 * Drives CommonCityActivity's city search from its text input. Each non-empty edit stores the text
 * as the search adapter's keyword and refreshes the adapter. It then sends an exact-match city
 * lookup limited to range cn, whose reply CitySearchCallback handles. Clearing the text only
 * refreshes the empty state.
 */
package app.weather.callback;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;

import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.net.http.config.BaseUrl;
import app.net.http.request.HttpRequest;
import app.weather.adapter.LocationSearchAdapter;

public class CityInputWatcher implements TextWatcher {
    public final CommonCityActivity activity;

    public CityInputWatcher(CommonCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().equals("")) {
            LocationSearchAdapter searchAdapter = activity.searchAdapter;
            // The keyword is set and the list redrawn before the request returns, so the rows
            // already shown are redrawn with the new keyword.
            searchAdapter.searchKeyword = s.toString();
            searchAdapter.notifyDataSetChanged();

            HttpRequest request = new HttpRequest(activity);
            // The same server is set as the base, root and host URL, so every URL the request
            // resolves against points at the geo lookup server.
            BaseUrl server = new BaseUrl("https://geoapi.qweather.net/");
            request.baseUrl = server;
            request.rootUrl = server;
            request.hostUrl = server;
            // Uri.encode escapes the typed text, so spaces or Chinese characters stay inside the
            // location parameter.
            request.setUrl("v2/city/lookup?key=YOUR_API_KEY&range=cn&location=" + Uri.encode(s.toString())
                    + "&mode=exact");
            request.enqueue(new HttpCallback<>(new CitySearchCallback(activity)));
        } else {
            activity.refreshEmptyState();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
