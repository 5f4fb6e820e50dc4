/*
 * RecyclerView adapter over a list of VideoItem gallery entries. Each bound row shows the title, a
 * thumbnail loaded with Glide, and a play icon for .mp4 entries. Binding attaches new open, delete
 * and share listeners, and those listeners read and change items and context through this adapter.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hd.fast.video.downloader.fbvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
    public Context context;
    /**
     * This is the same list object passed to the constructor. DeleteConfirmListener removes
     * entries from it directly, so getItemCount follows those removals.
     */
    public ArrayList<VideoItem> items;



    public GalleryAdapter(Context context, ArrayList<VideoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means no parent layout params are applied to the card_row
        // root at inflate time.
        return new GalleryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_row, null, false));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int i) {
        VideoItem item = items.get(i);

        File file = new File(Uri.parse(item.uri.toString()).getPath());
        holder.title.setText(item.title);
        // Only the .mp4 suffix shows the play icon; INVISIBLE keeps the icon's space, so the row
        // layout does not shift.
        if (item.uri.toString().endsWith(".mp4")) {
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.playIcon.setVisibility(View.INVISIBLE);
        }
        Glide.with(context).load(item.uri).into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new OpenFileClickListener(this, item, file));
        // The index i is fixed in the listener; notifyDataSetChanged after a delete rebinds the
        // rows with new indices.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, i));
        holder.shareButton.setOnClickListener(new ShareClickListener(this, file, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;
        public ImageView playIcon;
        public ImageView shareButton;
        public ImageView deleteButton;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.profileUserName);
            thumbnail = (ImageView) itemView.findViewById(R.id.mainImageView);
            playIcon = (ImageView) itemView.findViewById(R.id.playButtonImage);
            shareButton = (ImageView) itemView.findViewById(R.id.shareID);
            deleteButton = (ImageView) itemView.findViewById(R.id.deleteID);
        }
    }
}
