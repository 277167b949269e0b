/*
 * Keeps its own copy of the picture list, filled by setList, and derives every position from it.
 * Positions 0 to size-1 are pictures, and position size is the add tile, which exists only below
 * maxCount. Click handlers read the holder's position at click time, not the bound position, so
 * taps stay correct after items move. A delete tap only reports the index; this adapter's list
 * changes only through setList.
 */
package media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kuailaizhanye.ad.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.media.ImagePicker;
import app.media.MediaHelper;

/**
 * The chosen pictures in a grid, followed by an add tile while fewer than maxCount are chosen.
 * A picture tap goes to itemClickCallback, its delete icon to viewActionCallback, the add tile to
 * the callback given at construction.
 */
public final class MediaPickerAdapter extends RecyclerView.Adapter<MediaPickerAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    public final LayoutInflater inflater;
    public final MediaHelper.Callback addCallback;
    public final List<LocalMedia> list = new ArrayList<>();
    public int maxCount = 9;
    public OnItemClickListener itemClickCallback;
    public MediaHelper.ResultCallback viewActionCallback;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MediaPickerAdapter(Context context, MediaHelper.Callback addCallback) {
        this.inflater = LayoutInflater.from(context);
        this.addCallback = addCallback;
    }

    public final void setList(List<LocalMedia> pictures) {
        list.clear();
        // The list is copied, so later changes to the caller's list do not appear until the next
        // setList. Each call rebinds the whole grid.
        list.addAll(pictures);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures with maxCount 9 give 4 items, the last being the add tile. 9
        // pictures give 9 items and no add tile.
        return list.size() < maxCount ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only while the add tile is shown, so a picture is never
        // taken for the add tile.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both view types share one layout, and a recycled holder may have shown the other type.
        // Binding therefore resets the visibility, scale type, image and listeners every time.
        holder.tvDuration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(R.drawable.picture_icon_camera);
            // INVISIBLE keeps the delete icon's space in the layout. It also stops the icon from
            // receiving taps, even if it still holds a listener from an earlier picture binding.
            holder.delete.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCallback.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.image).load(ImagePicker.pathOf(media)).into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAbsoluteAdapterPosition();
                // index < list.size() stops a stale holder from reporting a removal past the end
                // of the list. viewActionCallback may still be unset, in which case the tap is
                // ignored.
                if (index != RecyclerView.NO_POSITION && index < list.size() && viewActionCallback != null) {
                    viewActionCallback.onRemoved(index);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && itemClickCallback != null) {
                    itemClickCallback.onItemClick(v, index);
                }
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView delete;
        public final View tvDuration;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            delete = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
