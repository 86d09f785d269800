/*
 * Popup listing albums, built on BasePopup over the MediaItem list passed in. Each row shows the
 * album name, a cover loaded from the item's label and the image count held in its position field
 * with a decoded suffix. A row click forwards that MediaItem to the registered
 * OnAlbumSelectedListener.
 */
package com.altatro.topics.album.imageloader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.altatro.dict.R;

import java.util.List;

import app.codec.ByteStringDecoder;

import app.model2.MediaItem;

import ui.widget.BaseListAdapter;
import ui.widget.BasePopup;
import ui.widget.ViewHolder;

public class AlbumListPopup extends BasePopup<MediaItem> {
    private ListView listView;

    public AlbumListPopup(int width, int height, List<MediaItem> data, View view) {
        super(view, width, height, true, data);
    }

    @Override
    protected void bindParams(Object... params) {
    }

    @Override
    public void initViews() {
        listView = (ListView) findView(R.id.albumList);
        listView.setAdapter(new BaseListAdapter<MediaItem>(context, false, items, R.layout.albumListItem) {
            @Override
            public void convert(ViewHolder holder, MediaItem item) {
                try {
                    holder.setText3(R.id.albumItemName, item.getName());
                    holder.setImageUrl(R.id.albumItemCover, item.getLabel());
                    // position holds the image count stored during the album scan, not a list
                    // index.
                    holder.setText3(R.id.itemCount, item.getPosition() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored until a listener has been registered.
                if (listener != null) {
                    listener.onAlbumSelected(items.get(position));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    private OnAlbumSelectedListener listener;

    public void setOnAlbumSelectedListener(OnAlbumSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by AlbumActivity, which reloads the grid for the chosen album and dismisses this
     * popup.
     */
    public interface OnAlbumSelectedListener {
        void onAlbumSelected(MediaItem item);
    }
}
