/*
 * Opens and closes a search card with a circular reveal and keeps a flag recording which state was
 * last requested. toggle takes the direction from the card's visibility. Closing shrinks the
 * reveal, then hides the card and keyboard, and at once clears the text and restores the
 * navigation icon and menu. Opening clears the menu and icon, focuses the input, shows the card
 * and grows the reveal, then shows the keyboard. Both reveals centre 56 dp from the card's right
 * edge and 23 dp from its top and span the card's diagonal.
 */
package app.searchbar;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.altatro.dict.R;

import app.codec.DecoderFacade;

public class SearchBarToggle {
    /**
     * Set synchronously inside toggle, before any animation ends; show leaves it unchanged.
     */
    private boolean open;

    public SearchBarToggle() {
        this.open = false;
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: 56 dp at 480 dpi is 56 × 3 = 168 px.
     */
    public static float dpToPx(float f, Context context) {
        return f * ((context.getResources().getDisplayMetrics().densityDpi / 160.0f));
    }

    public void toggle(final Context context, final CardView searchCard, final Toolbar toolbar, View view, final ListView listView, final EditText editText, View view2, final int toolbarMenu) {
        Animation loadAnimation = AnimationUtils.loadAnimation(context.getApplicationContext(), android.R.anim.fade_in);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(context.getApplicationContext(), android.R.anim.fade_out);
        // Direction follows visibility, not the open flag, so a card made visible elsewhere is
        // closed by the next toggle.
        if (searchCard.getVisibility() == View.VISIBLE) {
            int width = searchCard.getWidth();
            int dpToPx = (int) dpToPx(56.0f, context);
            int dpToPx2 = (int) dpToPx(23.0f, context);
            // For a 1080 × 200 px card at 480 dpi the centre is (1080 − 168, 69) = (912, 69) and
            // the radius is the diagonal, about 1098 px, so the circle covers the whole card from
            // that point.
            float hypot = (float) Math.hypot(searchCard.getWidth(), searchCard.getHeight());
            float width2 = (float) (width - dpToPx);
            float f = (float) hypot;
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(searchCard, (int) width2, (int) dpToPx2, f, 0.0f);
            createCircularReveal.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The card stays visible while it shrinks and is removed only when the
                    // animation ends.
                    searchCard.setVisibility(View.GONE);
                    ((InputMethodManager) context.getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}))).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            createCircularReveal.setDuration(300L);
            createCircularReveal.start();
            // Clearing the text fires the input's text watchers right away, during the close.
            editText.setText("");
            toolbar.setNavigationIcon(R.drawable.ic_navigation);
            toolbar.getMenu().clear();
            // The menu is rebuilt from the resource because opening cleared it.
            toolbar.inflateMenu(toolbarMenu);
            searchCard.setEnabled(false);
            this.open = false;
            return;
        }

        toolbar.getMenu().clear();
        toolbar.setNavigationIcon(null);
        editText.requestFocus();
        this.open = true;
        int width3 = searchCard.getWidth();
        int dpToPx3 = (int) dpToPx(56.0f, context);
        int dpToPx4 = (int) dpToPx(23.0f, context);
        float hypot2 = (float) Math.hypot(searchCard.getWidth(), searchCard.getHeight());
        float width4 = (float) (width3 - dpToPx3);
        float f2 = (float) hypot2;
        // The reveal grows from radius 0 to the diagonal; the keyboard is shown only once it ends.
        Animator createCircularReveal2 = ViewAnimationUtils.createCircularReveal(searchCard, (int) width4, (int) dpToPx4, 0.0f, f2);
        createCircularReveal2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((InputMethodManager) context.getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}))).toggleSoftInput(2, 1);
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        searchCard.setVisibility(View.VISIBLE);
        if (searchCard.getVisibility() == View.VISIBLE) {
            createCircularReveal2.setDuration(300L);
            createCircularReveal2.start();
            searchCard.setEnabled(true);
        }
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public boolean getOpen() {
        return this.open;
    }

    /**
     * Makes the card visible and enabled and shows the keyboard at once, with no animation. The
     * toolbar and the open flag are left as they are, and the other view arguments are not read.
     */
    public void show(Context context, CardView searchCard, Toolbar toolbar, View rootLayout, ListView resultList,
                     EditText searchInput, View buttonsBar, int toolbarMenuResId) {
        searchCard.setVisibility(View.VISIBLE);
        searchCard.setEnabled(true);
        ((InputMethodManager) context.getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}))).toggleSoftInput(2, 1);
    }
}
