/*
 * Adapts a fixed GuideItem array to a RecyclerView. onCreateViewHolder inflates item_guide with
 * the context given to the constructor, Holder looks up each child view once, and onBindViewHolder
 * copies one item's fields into those views. The row count is the array length, so the array
 * passed in alone decides how many rows show.
 */
package guide.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AldaVik.FNFunkinFridayNightHelper.R;

/**
 * Shows each GuideItem as one row: title, picture, text, second picture, more text.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

    private final GuideItem[] items;
    private final Context context;

    public ItemAdapter(GuideItem[] items, Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position){
        // RecyclerView passes positions from 0 to getItemCount() - 1, so the index always falls
        // inside items.
        GuideItem item = items[position];
        holder.title.setText(item.title);
        holder.image.setImageResource(item.image);
        holder.text.setText(item.text);
        holder.image2.setImageResource(item.image2);
        holder.moreText.setText(item.moreText);
    }

    @Override
    public int getItemCount(){
        return items.length;
    }

    /**
     * Caches the five child views, so binding a recycled row does no findViewById lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, text, moreText;
        final ImageView image, image2;

        Holder(View view){
            super(view);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
            text = view.findViewById(R.id.text);
            image2 = view.findViewById(R.id.image2);
            moreText = view.findViewById(R.id.moreText);
        }
    }
}
