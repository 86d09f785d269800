/*
 * A singleton that holds the reader's pager, adapter, page list and screen metrics, and moves
 * between pages and anchors. attach must run before the rest of the code: it stores the density
 * and display metrics, swaps the page-change listener and sets the pager and adapter references
 * that the other methods read. Scroll offsets come in through setScrollPosition, which writes a
 * shared two-element array and fires the scroll listener only when the values change.
 * getPageAndPosition joins that array with the pager's current index. When a swipe settles, the
 * listener activates or deactivates the fragments around the current page.
 */
package app.reader2

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import androidx.viewpager.widget.ViewPager
import app.net.BookPage
import com.altatro.epubkit.Config
import com.altatro.epubkit.model.DisplayUnit
import com.altatro.epubkit.ui.view.DirectionalViewpager
import pages.ReaderPageFragment
import reader.pager.ReaderPagerAdapter
import kotlin.math.ceil

/**
 * Holds the state of the reader's page pager and navigates between its pages.
 */
object PageNavigator {

    // ---- State fields ----
    private var pages: List<BookPage>? = null
    /**
     * The pager and adapter are replaced on each attach. Before the first attach,
     * getCurrentPageIndex and getProgress return 0 and findCurrentPage returns null.
     */
    private var viewPager: DirectionalViewpager? = null
    private var adapter: ReaderPagerAdapter? = null
    private var finishedCallback: (() -> Unit)? = null
    private var density: Float = 0.0f
    private var displayMetrics: DisplayMetrics? = null
    private var scrollListener: ((Int, Int) -> Unit)? = null
    private var enabled: Boolean = false
    private var displayMode: Config.DisplayMode = Config.DisplayMode.VERTICAL
    private var pageChangeListener: DirectionalViewpager.OnPageChangeListener? = null

    // ---- Scroll position (reused array) ----
    private val scrollPosition = IntArray(2)
    /**
     * getPageAndPosition returns this same array each time, so a caller that keeps it sees later
     * overwrites. Index 0 is the pager item and index 1 is the horizontal scroll offset.
     */
    private val pageAndPosition = IntArray(2)

    // ---- Screen rect ----

    private fun createScreenRect(): Rect {
        val rect = Rect()
        rect.left = 0
        rect.top = 0
        // Needs displayMetrics from attach. The rect covers the whole display in pixels, starting
        // at the origin.
        rect.right = displayMetrics!!.widthPixels
        rect.bottom = displayMetrics!!.heightPixels
        return rect
    }

    // ---- Current page management ----

    private fun findCurrentPage(): ReaderPageFragment? {
        return if (adapter != null && viewPager != null) {
            // Returns the fragment the adapter gives for the pager's current index.
            adapter!!.getItem(viewPager!!.currentItem) as ReaderPageFragment
        } else {
            null
        }
    }

    private fun dispatchToCurrentPage(offset: Int) {
        val page = findCurrentPage()
        // Does nothing when no pager or adapter is attached.
        page?.scrollTo(offset)
    }

    // ---- Current page index ----

    fun getCurrentPageIndex(): Int {
        return viewPager?.currentItem ?: 0
    }

    // ---- Progress ----

    fun getProgress(): Float {
        val vp = viewPager ?: return 0.0f
        val count = vp.adapter?.count ?: 0
        // Example: item 4 of 10 gives (4 + 1) / 10 = 0.5, so the last item gives 1.0 and an empty
        // adapter gives 0.
        return if (count == 0) 0.0f else (vp.currentItem + 1) * 1.0f / count
    }

    // ---- getHorizontalOffset / getVerticalOffset ----

    fun getHorizontalOffset(unit: DisplayUnit?): Int = 0

    fun getVerticalOffset(unit: DisplayUnit?): Int = 0

    // ---- Scroll position ----

    fun getScrollPosition(): IntArray {
        // Returns the live array, not a copy. Index 0 is the horizontal offset and index 1 the
        // vertical offset.
        return scrollPosition
    }

    // ---- Display mode ----

    fun getDisplayMode(): Config.DisplayMode {
        return displayMode
    }

    // ---- Scroll listener ----

    fun getScrollListener(): ((Int, Int) -> Unit)? {
        return scrollListener
    }

    // ---- Page and position ----

    fun getPageAndPosition(): IntArray {
        val vp = viewPager
        if (vp != null) {
            // With no pager attached, slot 0 keeps the value it had from the previous call.
            pageAndPosition[0] = vp.currentItem
        }
        pageAndPosition[1] = scrollPosition[0]
        return pageAndPosition
    }

    // ---- Page rect ----

    fun getPageRect(unit: DisplayUnit?): Rect {
        val rect = createScreenRect()
        return when (unit) {
            DisplayUnit.PX -> rect
            // DP truncates and CSS_PX rounds up. Example: density 2.75 and width 1080 give 392.7,
            // so DP yields 392 and CSS_PX yields 393. A null or other unit returns an empty Rect.
            DisplayUnit.DP -> {
                rect.left = (rect.left / density).toInt()
                rect.top = (rect.top / density).toInt()
                rect.right = (rect.right / density).toInt()
                rect.bottom = (rect.bottom / density).toInt()
                rect
            }
            DisplayUnit.CSS_PX -> {
                rect.left = ceil((rect.left / density).toDouble()).toInt()
                rect.top = ceil((rect.top / density).toDouble()).toInt()
                rect.right = ceil((rect.right / density).toDouble()).toInt()
                rect.bottom = ceil((rect.bottom / density).toDouble()).toInt()
                rect
            }
            else -> Rect()
        }
    }

    // ---- Navigate ----

    fun navigateTo(href: String?): Boolean {
        if (href != null && pages != null) {
            for (page in pages!!) {
                // Matching is by prefix, so "ch1.xhtml#sec2" matches a page whose href is
                // "ch1.xhtml". The first page in list order wins, and the fragment is activated
                // before it scrolls to the anchor.
                val pageHref = page.href!!
                if (href.startsWith(pageHref)) {
                    viewPager!!.currentItem = pages!!.indexOf(page)
                    val currentPage = findCurrentPage()!!
                    currentPage.activate()
                    currentPage.scrollToAnchor(href)
                    return true
                }
            }
        }
        return false
    }

    // ---- Scroll to page ----

    fun scrollToPage(offset: Int, pageIndex: Int): Boolean {
        val p = pages
        if (p == null) {
            return false
        } else if (pageIndex >= p.size) {
            // An index past the end of the page list returns false without touching the pager.
            return false
        } else {
            viewPager?.let { vp ->
                vp.currentItem = pageIndex
                // The offset reaches the fragment 300 ms after the pager is switched to the new
                // item. The method returns true even when no pager is attached.
                vp.postDelayed({ dispatchToCurrentPage(offset) }, 300L)
            }
            return true
        }
    }

    // ---- Enabled ----

    fun isEnabled(): Boolean {
        return enabled
    }

    // ---- Scroll position setter ----

    fun setScrollPosition(hoffset: Int, voffset: Int) {
        // Repeated identical offsets are ignored, so the listener hears only real changes.
        if (scrollPosition[0] != hoffset || scrollPosition[1] != voffset) {
            scrollPosition[0] = hoffset
            scrollPosition[1] = voffset
            scrollListener?.invoke(hoffset, voffset)
        }
    }

    // ---- Enabled setter ----

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    // ---- Display mode setter ----

    fun applyDisplayMode(config: Config.DisplayMode) {
        displayMode = config
    }

    /**
     * Both display-mode setters only store the value, which is read back by getDisplayMode.
     */
    fun setDisplayMode(mode: Config.DisplayMode) {
        displayMode = mode
    }

    // ---- Scroll listener setter ----

    fun setScrollListener(listener: ((Int, Int) -> Unit)?) {
        scrollListener = listener
    }

    /**
     * Writes the same field as setScrollListener, so whichever is called last wins.
     */
    fun onScrollPositionChanged(block: (Int, Int) -> Unit) {
        scrollListener = block
    }

    // ---- Finished callback setter ----

    fun setFinishedCallback(callback: (() -> Unit)?) {
        finishedCallback = callback
    }

    // ---- Attach/Initial setup ----

    fun attach(
        ctx: Context,
        bookPages: List<BookPage>?,
        mReaderPageViewPager: DirectionalViewpager,
        mReaderPagerAdapter: ReaderPagerAdapter?,
        enabledFlag: Boolean
    ) {
        density = ctx.resources.displayMetrics.density
        displayMetrics = ctx.resources.displayMetrics
        pages = bookPages
        // The old listener is removed from the old pager before the reference is replaced, so the
        // previous pager stops calling into this object.
        pageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }
        viewPager = mReaderPageViewPager
        adapter = mReaderPagerAdapter
        enabled = enabledFlag

        // Each attach call replaces the listener registered by the previous one.
        val listener = object : DirectionalViewpager.OnPageChangeListener {
            // Page index at the last idle state, used to tell the scroll direction.
            var lastPosition = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Looks the fragment up through the stored adapter and pager, not through the
                // position argument.
                val currentPage = findCurrentPage()
                currentPage?.onPageSelected()
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Reads the pager passed to this attach call, not the viewPager field.
                    val newPosition = mReaderPageViewPager.currentItem
                    // Negative means the user moved back, positive means forward, and zero means
                    // the page settled where it started.
                    val direction = newPosition - lastPosition

                    // Deactivate the page before the current one and activate the one after it.
                    val nextPage = mReaderPagerAdapter?.getItem(newPosition - 1) as? ReaderPageFragment
                    nextPage?.deactivate()
                    val nextPage2 = mReaderPagerAdapter?.getItem(newPosition + 1) as? ReaderPageFragment
                    nextPage2?.activate()

                    val curPage = mReaderPagerAdapter?.getItem(newPosition) as? ReaderPageFragment
                    if (curPage != null) {
                        // Moving back deactivates the current page, moving forward activates it.
                        if (direction < 0) {
                            curPage.deactivate()
                        } else if (direction > 0) {
                            curPage.activate()
                        }
                    }

                    // lastPosition starts at 0, so the first settle at item 3 counts as forward
                    // and activates that page.
                    lastPosition = newPosition
                }
            }
        }
        pageChangeListener = listener
        mReaderPageViewPager.addOnPageChangeListener(listener)
    }

    // ---- notifyFinished ----

    fun notifyFinished() {
        // Does nothing if no finished callback is set.
        finishedCallback?.invoke()
    }
}
