package photos.gifs.emoji.calltracker.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import photos.gifs.emoji.calltracker.R;
import photos.gifs.emoji.calltracker.SpinnerModel;

/**
 * Shows each country of the spinner, closed and in its drop-down, as the row layout it is given,
 * with the dialing code beside the name.
 */
public class SpinnerAdapter extends ArrayAdapter<SpinnerModel> {

    private int resource;
    private LayoutInflater inflater;

    public SpinnerAdapter(Context context, int resource, ArrayList<SpinnerModel> objects, Resources res) {
        super(context, resource, objects);
        this.resource = resource;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : inflater.inflate(resource, parent, false);
        SpinnerModel item = getItem(position);
        ((TextView) row.findViewById(R.id.spinner_code)).setText(item.getCode());
        ((TextView) row.findViewById(R.id.spinner_name)).setText(item.getName());
        return row;
    }
}
