/*
 * Plain RecyclerView view holder that only wraps an item view; ShortVideoAdapter's holder extends
 * it.
 */
package player.shortvideo.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
