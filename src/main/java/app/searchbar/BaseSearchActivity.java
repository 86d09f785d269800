/*
 * Base for screens whose toolbar turns into a search card. setContentView looks up the toolbar,
 * input, card and buttons, creates a SearchBarToggle and then wires listeners, so the layout must
 * contain those ids and the listeners exist only after that call. Three routes open or close the
 * card: the search button, the toolbar's search item and the clear button on an empty field, and
 * each then calls updateSearchState to fire onSearchOpened or onSearchClosed. Subclasses supply
 * the menu resource restored on closing, receive submitted queries, and receive the trimmed text
 * on every change.
 */
package app.searchbar;

import androidx.annotation.LayoutRes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import app.codec.DecoderFacade;

public abstract class BaseSearchActivity extends BaseActivity {
    private EditText searchInput;
    private ListView resultList;
    private CardView searchCard;
    /**
     * Holds the open flag read by updateSearchState; a new instance is made on each
     * setContentView, so the flag starts closed again.
     */
    private SearchBarToggle searchAnimator;
    private Toolbar toolbar;
    private ImageView clearButton;
    private RelativeLayout rootLayout;
    private ImageView searchButton;
    private void setupSearchListeners() {
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseSearchActivity.this.searchAnimator.toggle(
                    BaseSearchActivity.this,
                    BaseSearchActivity.this.searchCard,
                    BaseSearchActivity.this.toolbar,
                    BaseSearchActivity.this.rootLayout,
                    BaseSearchActivity.this.resultList,
                    BaseSearchActivity.this.searchInput,
                    null,
                    BaseSearchActivity.this.getMenuResId()
                );
                // toggle sets its open flag at once, before the reveal animation ends, so the hook
                // chosen here matches the new state.
                BaseSearchActivity.this.updateSearchState();
            }
        });

        this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; other actions return false so the default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = BaseSearchActivity.this.searchInput.getText().toString().trim();
                    // Whitespace-only input trims to empty, so "  " is consumed without a
                    // submission and the keyboard stays up.
                    if (query.length() > 0) {
                        BaseSearchActivity.this.onQuerySubmitted(query);
                        BaseSearchActivity.this.hideKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });
    }
    private void setupToolbarAndInput() {
        this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_search) {
                    BaseSearchActivity.this.searchAnimator.toggle(
                        BaseSearchActivity.this,
                        BaseSearchActivity.this.searchCard,
                        BaseSearchActivity.this.toolbar,
                        BaseSearchActivity.this.rootLayout,
                        BaseSearchActivity.this.resultList,
                        BaseSearchActivity.this.searchInput,
                        null,
                        BaseSearchActivity.this.getMenuResId()
                    );
                    BaseSearchActivity.this.updateSearchState();
                    return true;
                }
                // Any other menu item goes to onOptionsItemSelected as if it came from the action
                // bar.
                return BaseSearchActivity.this.onOptionsItemSelected(item);
            }
        });
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and trims it, so " cat " arrives as "cat"; a
                // programmatic setText("") from the clear button or from closing the card also
                // lands here as "".
                String query = BaseSearchActivity.this.searchInput.getText().toString().trim();
                BaseSearchActivity.this.onTextChanged(query);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // An empty field closes the search bar; otherwise the text is cleared
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is taken untrimmed, so a field holding only spaces is cleared rather than
                // closed.
                if (BaseSearchActivity.this.searchInput.getText().toString().length() == 0) {
                    BaseSearchActivity.this.searchAnimator.toggle(
                        BaseSearchActivity.this,
                        BaseSearchActivity.this.searchCard,
                        BaseSearchActivity.this.toolbar,
                        BaseSearchActivity.this.rootLayout,
                        BaseSearchActivity.this.resultList,
                        BaseSearchActivity.this.searchInput,
                        null,
                        BaseSearchActivity.this.getMenuResId()
                    );
                    BaseSearchActivity.this.updateSearchState();
                } else {
                    // Clearing keeps the card open, then the soft keyboard is toggled with a
                    // forced show.
                    BaseSearchActivity.this.searchInput.setText("");
                    ((InputMethodManager) BaseSearchActivity.this.getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{})))
                            .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        });
    }
    /**
     * Branches on the toggle's flag rather than on the card's visibility, which changes only when
     * the close animation ends.
     */
    private void updateSearchState() {
        if (this.searchAnimator.getOpen()) {
            onSearchOpened();
        } else {
            onSearchClosed();
        }
    }
    public abstract void onQuerySubmitted(String query);
    public abstract void onTextChanged(String query);
    /**
     * super.setContentView must run first so findViewById finds the views, and listener setup
     * comes last because it dereferences them. Calling this again replaces the toggle.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        this.searchAnimator = new SearchBarToggle();

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.searchInput = (EditText) findViewById(R.id.search_input);
        this.searchCard = (CardView) findViewById(R.id.search_card);
        this.searchButton = (ImageView) findViewById(R.id.search_button);
        this.clearButton = (ImageView) findViewById(R.id.clear_button);

        setupToolbarAndInput();
        setupSearchListeners();
    }
    public abstract int getMenuResId();
    /**
     * The null check lets this run before setContentView has looked up the input.
     */
    public void hideKeyboard() {
        if (this.searchInput != null) {
            ((InputMethodManager) getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{})))
                    .hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
        }
    }
    /**
     * Both hooks do nothing by default; override them to react after a toggle.
     */
    public void onSearchClosed() {
    }
    public void onSearchOpened() {

    }
    /**
     * Shows the card without an animation through SearchBarToggle.show and calls neither hook.
     */
    public void showSearch() {
        searchAnimator.show(this, this.searchCard, this.toolbar, this.rootLayout, this.resultList, this.searchInput, null, getMenuResId());
    }
}
