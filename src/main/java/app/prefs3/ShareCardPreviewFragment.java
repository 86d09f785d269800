/*
 * Shows a preview of the share card: a poster loaded with Picasso from a URL argument, or a
 * bundled background when that argument is missing or empty, and a caption taken from the
 * arguments. A compact flag is read from the arguments in onCreateView, before the layout is
 * inflated.
 */
package app.prefs3;

import org.jetbrains.annotations.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.fragment.ShareFragment;

import strings.StringDecoder;

import com.squareup.picasso.Picasso;

public class ShareCardPreviewFragment extends ShareFragment {

    @Override
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stays false when there are no arguments or the key is absent.
     */
    boolean isCompact = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null) {
            isCompact = args.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        return inflater.inflate(R.layout.layout_share_playlist_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        ImageView previewImage = (ImageView) view.findViewById(R.id.posterView);
        TextView captionView = (TextView) view.findViewById(R.id.captionView);

        // Falls back to the bundled drawable when there are no arguments or the URL value is
        // empty.
        if (arguments == null || TextUtils.isEmpty(arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            previewImage.setImageResource(R.drawable.drawable_share_bg);
        } else {
            Picasso.with(getContext()).load(
                    arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))).into(previewImage);
        }

        // Without arguments the caption keeps the text it has in the layout.
        if (arguments != null) {
            String captionText = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            captionView.setText(captionText);
        }
    }
}
