/*
 * Feeds a RecyclerView with one page per RangeEntry, filling an item_vip layout with that entry's
 * texts and resources. onCreateViewHolder inflates the layout and stretches it to the parent. When
 * FeatureFlags.hasFlagStringC is true for the parent's context, it also pushes the title and
 * subtitle down. VipViewHolder then caches the four views, and onBindViewHolder only writes into
 * those cached views, so binding relies on the holder having found every id. The list given to the
 * constructor is kept by reference and is the single source for both the item count and the bound
 * data.
 */
package app.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nVIPViewPagerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VIPViewPagerAdapter.kt\ncom/altatro/dict/adapter/VIPViewPagerAdapter\n+ 2 ItemVip.kt\nkotlinx/android/synthetic/main/item_vip/view/ItemVipKt\n*L\n1#1,56:1\n17#2:57\n20#2:58\n*S KotlinDebug\n*F\n+ 1 VIPViewPagerAdapter.kt\ncom/altatro/dict/adapter/VIPViewPagerAdapter\n*L\n29#1:57\n32#1:58\n*E\n")
public final class VipViewPagerAdapter extends RecyclerView.Adapter<VipViewPagerAdapter.VipViewHolder> {
    /**
     * Stored as passed in, with no copy made. getItemCount and onBindViewHolder both read it
     * directly, so its size and indexes must stay in step between those calls.
     */
    @NotNull
    private final List<RangeEntry> items;

    public VipViewPagerAdapter(@NotNull List<RangeEntry> items) {
        super();
        // Throws at once on a null list, before the field is assigned.
        Intrinsics.checkNotNullParameter(items, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.items = items;
    }

    @NotNull
    public final List<RangeEntry> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull VipViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // position indexes straight into items, so it must lie in 0 to size - 1. The entry's key
        // becomes the title and its name the subtitle. Its getEnd value is used as the container's
        // background resource and its getStart value as the image resource.
        holder.getTitleView().setText(this.items.get(position).getKey());
        holder.getSubtitleView().setText(this.items.get(position).getName());
        holder.getContainer().setBackgroundResource(this.items.get(position).getEnd());
        holder.getImageView().setImageResource(this.items.get(position).getStart());
    }

    @Override
    @NotNull
    public VipViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        View inflate = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_vip, parent, false);
        // -1 is MATCH_PARENT, so each page fills the parent in both directions; this replaces the
        // params the inflater generated for the root view.
        inflate.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
        if (FeatureFlags.hasFlagStringC(parent.getContext())) {
            // push both labels down by the same extra top margin
            int newv = EuUtil.dpToPx(parent.getContext(), 10.0);
            Intrinsics.checkNotNull(inflate);
            TextView textView = ViewFinder.find(inflate, R.id.subtitle, TextView.class);
            TextView textView2 = ViewFinder.find(inflate, R.id.subtitle, TextView.class);
            ViewGroup.LayoutParams lp = textView2.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(lp, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // The cast requires the label's params to be RelativeLayout params; any other type
            // throws ClassCastException here.
            ViewGroup.MarginLayoutParams subLp = (RelativeLayout.LayoutParams)lp;
            // The extra margin is added to the one from the layout file rather than replacing it.
            // The view was just inflated, so it is added once per view.
            subLp.topMargin += newv;
            textView.setLayoutParams(subLp);
            TextView textView3 = ViewFinder.find(inflate, R.id.title, TextView.class);
            TextView textView4 = ViewFinder.find(inflate, R.id.title, TextView.class);
            ViewGroup.LayoutParams lp2 = textView4.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(lp2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            ViewGroup.MarginLayoutParams titleLp = (RelativeLayout.LayoutParams)lp2;
            titleLp.topMargin += newv;
            textView3.setLayoutParams(titleLp);
        }
        Intrinsics.checkNotNull(inflate);
        return new VipViewHolder(inflate);
    }

    public final class VipViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout container;
        private final ImageView imageView;
        private final TextView titleView;
        private final TextView subtitleView;

        public VipViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // Views are looked up once per holder, so each later bind does no tree searches.
            this.container = (RelativeLayout)view.findViewById(R.id.container);
            this.imageView = (ImageView)view.findViewById(R.id.image);
            this.titleView = (TextView)view.findViewById(R.id.title);
            this.subtitleView = (TextView)view.findViewById(R.id.subtitle);
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final RelativeLayout getContainer() {
            return this.container;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }
    }
}
