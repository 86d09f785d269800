/*
 * Builds a bottom-sheet dialog that pages through a looping carousel of membership cards, swaps a
 * gradient backdrop as the selected card changes, and offers purchase, agreement and promo
 * controls. Card content and backdrops come from resource tables keyed by card index, and two
 * switches decide which table is used and how many cards appear: isTingApp() and isEnLanguage().
 * onCreate inflates the layout, builds the card list, then wires the pager, the purchase button,
 * the policy links and the promo line, in that order. Purchase data is read once, lazily, from a
 * JSON string in shared preferences and is shared by the promo and purchase-button code.
 */
package com.altatro.dict.ui.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.altatro.activity.PrivacyActivity
import com.altatro.dict.R
import com.altatro.dict.activity.pref.PurchaseWebActivity
import com.altatro.dict.DictApiClient
import com.altatro.dict.UserSessionApi
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog
import com.altatro.recite.widget.CountIndicatorView
import com.altatro.utils.EuUtil

import app.prefs.BaseApplication
import app.prefs.FeatureFlags

import app.codec.Config2
import app.codec.DictLookup
import app.codec.DecoderFacade

import app.card.RangeEntry
import app.card.VipViewPagerAdapter

import org.json.JSONObject

/**
 * mContext hosts the dialog and starts the purchase screen; imgIndex is the card to show first,
 * and any value outside the built card list falls back to the first card.
 */
open class VIPBottomDialog(val mContext: Activity, val imgIndex: Int) :
        DictBaseBottomDialog(mContext) {

    /**
     * Assigned in setCardViewPager and read by playBgAnim, so page-change animations depend on the
     * pager having been set up first.
     */
    var ivCardBg: ImageView? = null
    val TAG: String = javaClass.simpleName

    /**
     * Indexed by the original card index 0..7, not by pager position; in the full eight-card
     * layout both arrays need at least eight entries, and four are enough for the isTingApp()
     * tables.
     */
    val VIP_CARD_TITLES: Array<String>
    val VIP_CARD_INTROS: Array<String>
    val VIP_BUY: String

    /**
     * Every string is resolved once at construction; the isTingApp() branch selects the alternate
     * title and intro arrays.
     */
    init {
        VIP_CARD_TITLES = when {
            isTingApp() -> mContext.resources.getStringArray(R.array.vip_card_titles_ting)
            else -> mContext.resources.getStringArray(R.array.vip_card_titles)
        }
        VIP_CARD_INTROS = when {
            isTingApp() -> mContext.resources.getStringArray(R.array.vip_card_intros_ting)
            else -> mContext.resources.getStringArray(R.array.vip_card_intros)
        }
        VIP_BUY = mContext.resources.getString(R.string.vip_buy)
    }

    /**
     * Maps an original card index to its card background; for isTingApp() indices 0..3 map to
     * backgrounds 2, 0, 3 and 5, the same order getTingCardGradientBg uses for its isEnLanguage()
     * case.
     */
    private fun getCardBg(position: Int): Int {
        val isTingApp = isTingApp()
        return when (position) {
            0 -> if (isTingApp) R.drawable.vip_card_bg_2 else R.drawable.vip_card_bg_0
            1 -> if (isTingApp) R.drawable.vip_card_bg_0 else R.drawable.vip_card_bg_1
            2 -> if (isTingApp) R.drawable.vip_card_bg_3 else R.drawable.vip_card_bg_2
            3 -> if (isTingApp) R.drawable.vip_card_bg_5 else R.drawable.vip_card_bg_3
            4 -> R.drawable.vip_card_bg_4
            5 -> R.drawable.vip_card_bg_5
            6 -> R.drawable.vip_card_bg_6
            7 -> R.drawable.vip_card_bg_7
            else -> if (isTingApp) R.drawable.vip_card_bg_2 else R.drawable.vip_card_bg_0
        }
    }

    /**
     * Same index scheme as getCardBg; only indices 0..3 have separate isTingApp() icons, and any
     * index above 7 falls back to icon 0.
     */
    private fun getCardIcon(position: Int): Int {
        val isTingApp = isTingApp()
        return when (position) {
            0 -> if (isTingApp) R.drawable.vip_card_icon_ting_0 else R.drawable.vip_card_icon_0
            1 -> if (isTingApp) R.drawable.vip_card_icon_ting_1 else R.drawable.vip_card_icon_1
            2 -> if (isTingApp) R.drawable.vip_card_icon_ting_2 else R.drawable.vip_card_icon_2
            3 -> if (isTingApp) R.drawable.vip_card_icon_ting_3 else R.drawable.vip_card_icon_3
            4 -> R.drawable.vip_card_icon_4
            5 -> R.drawable.vip_card_icon_5
            6 -> R.drawable.vip_card_icon_6
            7 -> R.drawable.vip_card_icon_7
            else -> if (isTingApp) R.drawable.vip_card_icon_ting_0 else R.drawable.vip_card_icon_0
        }
    }

    /**
     * Takes a position in the built card list and returns the full-screen gradient behind it;
     * night mode swaps in the matching night drawable, and out-of-range positions fall back to
     * gradient 0.
     */
    private fun getEudicCardGradientBg(position: Int): Int =
            if (EuUtil.isNightMode()) {
                when (position) {
                    0 -> R.drawable.vip_card_gradient_bg_night_0
                    1 -> R.drawable.vip_card_gradient_bg_night_1
                    2 -> R.drawable.vip_card_gradient_bg_night_2
                    3 -> R.drawable.vip_card_gradient_bg_night_3
                    4 -> R.drawable.vip_card_gradient_bg_night_4
                    5 -> R.drawable.vip_card_gradient_bg_night_5
                    6 -> R.drawable.vip_card_gradient_bg_night_6
                    7 -> R.drawable.vip_card_gradient_bg_night_7
                    else -> R.drawable.vip_card_gradient_bg_night_0
                }
            } else {
                when (position) {
                    0 -> R.drawable.vip_card_gradient_bg_0
                    1 -> R.drawable.vip_card_gradient_bg_1
                    2 -> R.drawable.vip_card_gradient_bg_2
                    3 -> R.drawable.vip_card_gradient_bg_3
                    4 -> R.drawable.vip_card_gradient_bg_4
                    5 -> R.drawable.vip_card_gradient_bg_5
                    6 -> R.drawable.vip_card_gradient_bg_6
                    7 -> R.drawable.vip_card_gradient_bg_7
                    else -> R.drawable.vip_card_gradient_bg_0
                }
            }

    /**
     * Takes a position in the built card list, not an original index. For isEnLanguage() there are
     * four cards, so positions 0..3 map to gradients 2, 0, 3 and 5. Otherwise card 1 is left out,
     * so positions 0..2 hold original cards 0, 2 and 3 and map to gradients 2, 3 and 5, matching
     * what getCardBg gives those cards.
     */
    private fun getTingCardGradientBg(position: Int): Int =
            if (isEnLanguage()) {
                // 国际版（英文）渐变背景
                when {
                    EuUtil.isNightMode() -> {
                        when (position) {
                            0 -> R.drawable.vip_card_gradient_bg_night_2
                            1 -> R.drawable.vip_card_gradient_bg_night_0
                            2 -> R.drawable.vip_card_gradient_bg_night_3
                            3 -> R.drawable.vip_card_gradient_bg_night_5
                            else -> R.drawable.vip_card_gradient_bg_night_2
                        }
                    }
                    else -> {
                        when (position) {
                            0 -> R.drawable.vip_card_gradient_bg_2
                            1 -> R.drawable.vip_card_gradient_bg_0
                            2 -> R.drawable.vip_card_gradient_bg_3
                            3 -> R.drawable.vip_card_gradient_bg_5
                            else -> R.drawable.vip_card_gradient_bg_2
                        }
                    }
                }
            } else {
                // 非英文版本渐变背景
                when {
                    EuUtil.isNightMode() -> {
                        when (position) {
                            0 -> R.drawable.vip_card_gradient_bg_night_2
                            1 -> R.drawable.vip_card_gradient_bg_night_3
                            2 -> R.drawable.vip_card_gradient_bg_night_5
                            else -> R.drawable.vip_card_gradient_bg_night_2
                        }
                    }
                    else -> {
                        when (position) {
                            0 -> R.drawable.vip_card_gradient_bg_2
                            1 -> R.drawable.vip_card_gradient_bg_3
                            2 -> R.drawable.vip_card_gradient_bg_5
                            else -> R.drawable.vip_card_gradient_bg_2
                        }
                    }
                }
            }

    /**
     * Walks original indices 0..7 and keeps only the cards that apply, so positions in the result
     * can differ from the original indices. Non-isTingApp without isEnLanguage gets all 8 cards;
     * non-isTingApp with isEnLanguage gets 4 (0..3). isTingApp with isEnLanguage gets 4 (0..3),
     * and isTingApp without it gets 3 (0, 2, 3). Index 0 is always added, so the list is never
     * empty, which transformListAndAddThree and the pager modulo rely on.
     */
    private fun initCardInfoList(): List<RangeEntry> {
        val cardData = mutableListOf<RangeEntry>()
        (0..7).forEach { index ->
            val cardEntry: RangeEntry
            if (index < 4) {
                when (index) {
                    1 -> {
                        // Card 1 is skipped only when isTingApp() holds and isEnLanguage() does
                        // not; the second isTingApp() call is redundant but harmless.
                        if (!isTingApp() || (isTingApp() && isEnLanguage())) {
                            cardEntry = RangeEntry(VIP_CARD_TITLES[index],
                                    VIP_CARD_INTROS[index],
                                    getCardIcon(index),
                                    getCardBg(index))
                            cardData += cardEntry
                        }
                    }
                    else -> {
                        cardEntry = RangeEntry(VIP_CARD_TITLES[index],
                                VIP_CARD_INTROS[index],
                                getCardIcon(index),
                                getCardBg(index))
                        cardData += cardEntry
                    }
                }
            } else {
                // Cards 4..7 appear only when neither switch is on; return@forEach skips this
                // index and the loop goes on.
                if (isTingApp() || isEnLanguage()) return@forEach
                val intro = when (index) {
                    // Card 6's intro is a format string with two placeholders, both filled with
                    // the same argument string.
                    6 -> {
                        val argCustomPronounce = mContext.getString(R.string.vip_card_intro_format_arg)
                        String.format(VIP_CARD_INTROS[index], argCustomPronounce, argCustomPronounce)
                    }
                    else -> VIP_CARD_INTROS[index]
                }
                cardEntry = RangeEntry(VIP_CARD_TITLES[index], intro, getCardIcon(index), getCardBg(index))
                cardData += cardEntry
            }
        }
        return cardData
    }

    /**
     * True when the app_language resource equals the string DecoderFacade.decode returns; the same
     * test is written out inline in setPromo.
     */
    private fun isEnLanguage() =
            DecoderFacade.decode(byteArrayOf(), byteArrayOf()) == mContext.getString(R.string.app_language)

    /**
     * Not cached, so every call re-reads FeatureFlags; the mapping tables above assume the value
     * doesn't change while the dialog is open.
     */
    private fun isTingApp() = FeatureFlags.hasFlagStringC(mContext)

    // 设置卡片viewPager
    private fun setCardViewPager(cardDta: List<RangeEntry>) {
        // The padded list has two wrapped copies before the real cards and one after. With 4 cards
        // the pages hold cards [2,3,0,1,2,3,0], so real card k sits at page k+2.
        val transformPages = cardDta.transformListAndAddThree()

        val pageCount = cardDta.count()
        val transformPageCount = transformPages.count()

        val vpDiyCard: ViewPager2? = findViewById(R.id.vp_vip_card)
        // Keeps three pages on each side laid out, so neighbouring cards are already drawn when
        // swiping.
        vpDiyCard?.offscreenPageLimit = 3

        vpDiyCard?.adapter = VipViewPagerAdapter(transformPages)

        val circleIndicatorView = findViewById<CountIndicatorView>(R.id.vip_card_indicator)
        // Clamps imgIndex to a valid card position; a negative or too-large value opens on the
        // first card.
        val initSelectedPos = if (imgIndex >= 0 && imgIndex < cardDta.size) {
            imgIndex
        } else 0
        // The +2 skips the two leading wrap pages, e.g. card 1 opens at page 3.
        val currentTransformPos = initSelectedPos + 2

        circleIndicatorView?.setNumberSelected(initSelectedPos)
        circleIndicatorView?.setNumberOfItems(pageCount)
        circleIndicatorView?.setItemSpacing(EuUtil.dpToPx(mContext, 10.0))

        // Jumps without smooth scrolling, so the pager opens straight on the chosen card.
        vpDiyCard?.setCurrentItem(currentTransformPos, false)

        var transformPos = currentTransformPos
        var selectedPos = initSelectedPos

        ivCardBg = findViewById(R.id.iv_vip_card_bg)

        // Sets the starting backdrop directly; only later page changes run playBgAnim.
        if (isTingApp()) {
            ivCardBg?.setImageDrawable(ResourcesCompat.getDrawable(mContext.resources, getTingCardGradientBg(initSelectedPos), null))
        } else {
            ivCardBg?.setImageDrawable(ResourcesCompat.getDrawable(mContext.resources, getEudicCardGradientBg(initSelectedPos), null))
        }

        vpDiyCard?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Maps a padded page back to its real card. With 4 cards, page 2 → (2+4−2)%4 = 0,
                // page 1 → 3 and page 6 → 0, so a wrap page reports the card it copies.
                val newSelectedPos = (position + pageCount - 2) % pageCount
                // Jumping from a wrap page to its real twin gives the same card index, so no
                // backdrop animation plays for the loop jump.
                if (newSelectedPos != selectedPos) {
                    playBgAnim(selectedPos, newSelectedPos)
                    selectedPos = newSelectedPos
                }
                // Remembered so the idle handler below knows which page the pager settled on.
                transformPos = position
                circleIndicatorView?.setNumberSelected(newSelectedPos)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Waits until scrolling stops; jumping during a drag or settle would break the
                // swipe in progress.
                if (state != ViewPager2.SCROLL_STATE_IDLE) return
                // 停在首尾的占位卡片时跳到对应的真实卡片
                if (transformPos <= 1) {
                    // Pages 0 and 1 copy the last cards; with 4 cards, page 1 jumps to page 5 and
                    // page 0 to page 4, showing the same card.
                    vpDiyCard?.setCurrentItem(transformPos + pageCount, false)
                } else if (transformPos >= transformPageCount - 1) {
                    // The final page copies the first card; with 4 cards and 7 pages, page 6 jumps
                    // to page 2.
                    vpDiyCard?.setCurrentItem(transformPos - pageCount, false)
                }
            }
        })
    }

    /**
     * Each label opens the matching policy page through PrivacyActivity; the label strings come
     * from the com.altatro R class, not this module's.
     */
    private fun setLicenseBtn() {
        findViewById<TextView>(R.id.tv_vip_service_agreement)?.setOnClickListener {
            PrivacyActivity.openPolicy(mContext.getString(com.altatro.R.string.vip_service_agreement), mContext, false)
        }

        findViewById<TextView>(R.id.tv_vip_privacy_policy)?.setOnClickListener {
            PrivacyActivity.openPolicy(mContext.getString(com.altatro.R.string.vip_privacy_policy), mContext, false)
        }
    }

    /**
     * Top margin of the purchase button in dp; setPurchaseBtn uses the smaller value for the
     * debug-web or isTingApp() layouts.
     */
    val BTN_MARGIN_TOP_MIN = 372.0
    val BTN_MARGIN_TOP_MAX = 422.0

    /**
     * Decides whether the promo row is gone, invisible or shown with the stored promo text. When
     * the row is shown and the text wraps, it is restyled.
     */
    private fun setPromo() {
        val vipPromo = findViewById<TextView>(R.id.tv_vip_promo)

        // Same comparison as isEnLanguage(); when it holds, the promo row is removed from the
        // layout completely.
        if (mContext.getString(R.string.app_language) == DecoderFacade.decode(byteArrayOf(), byteArrayOf())) {
            findViewById<LinearLayout>(R.id.ll_vip_promo)?.visibility = View.GONE
        } else {
            vipInfo?.promo?.apply {
                // INVISIBLE, unlike GONE, keeps the row's space, so the views laid out around it
                // do not move when there is no promo text.
                if (this.isEmpty()) {
                    //无优惠文字
                    findViewById<LinearLayout>(R.id.ll_vip_promo)?.visibility = View.INVISIBLE
                }
            }
            vipPromo?.text = vipInfo?.promo
            vipPromo?.apply {
                // Line count is only known after layout, so the check runs in a global layout
                // listener. The listener stays registered and runs again on each layout pass.
                viewTreeObserver?.addOnGlobalLayoutListener {
                    // Text that wraps gets a −16 dp left margin and a multiline background;
                    // single-line text keeps the layout's defaults.
                    if (this.lineCount > 1) {
                        val layoutParamsNew = (this.layoutParams as LinearLayout.LayoutParams).apply {
                            leftMargin = EuUtil.dpToPx(mContext, -16.0)
                        }
                        this.layoutParams = layoutParamsNew
                        this.background = mContext.getDrawable(R.drawable.vip_promo_multiline_bg)
                    }
                }
            }
        }

        // Runs last, so for isTingApp() the row is hidden whatever the branches above did.
        if (isTingApp()) {
            //听力app不显示说明
            findViewById<LinearLayout>(R.id.ll_vip_promo)?.visibility = View.GONE
        }
    }

    /**
     * Loaded on first access and then kept, so preference changes made while the dialog is open
     * are not seen; null means the stored data could not be parsed.
     */
    val vipInfo: VIPDialogInfo? by lazy {
        getLocalVIPInfo()
    }

    private fun setPurchaseBtn() {
        vipInfo?.let {
            // Only a non-empty button string replaces the layout's label; the result is that
            // string followed by the vip_buy text.
            if (it.purchaseButtonInfo?.isNotEmpty() == true) {
                findViewById<AppButton>(R.id.btn_vip_purchase)?.text = vipInfo?.purchaseButtonInfo + VIP_BUY
            }
        }
        findViewById<LinearLayout>(R.id.ll_vip_purchase_detail)?.visibility = View.GONE
        val btn = findViewById<AppButton>(R.id.btn_vip_purchase)
        btn?.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Chooses the 372 dp margin when DictLookup.debugWebEnabled or isTingApp() holds,
            // otherwise 422 dp, then converts it to pixels for the constraint layout.
            val maxBtnMargin = if (DictLookup.debugWebEnabled || isTingApp()) BTN_MARGIN_TOP_MIN else BTN_MARGIN_TOP_MAX
            params.topMargin = EuUtil.dpToPx(mContext, maxBtnMargin)
            layoutParams = params
        }
        btn?.setOnClickListener {
            // Without stored purchase data there is no vipKey to pass on, so the click only shows
            // a toast.
            if (vipInfo == null) {
                Toast.makeText(mContext, DecoderFacade.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A user who is not logged in goes through checkLogin first; the purchase opens only
            // if that callback reports success, and nothing happens on failure.
            if (!UserSessionApi.isLoggedIn()) {
                DictApiClient.getInstance().checkLogin { isSuccess, token ->
                    if (isSuccess) {
                        openDirectPurchase(vipInfo!!.vipKey)
                    }
                }
            } else {
                openDirectPurchase(vipInfo!!.vipKey)
            }
        }

        findViewById<LinearLayout>(R.id.ll_vip_purchase_detail)?.setOnClickListener {
            openPurchaseWithDetail()
        }
    }

    /**
     * Starts the purchase web screen with two extras, a true flag and the vipKey, then closes the
     * dialog.
     */
    open fun openDirectPurchase(vipKey: String) {
        val intent = Intent(mContext, PurchaseWebActivity::class.java)
        intent.putExtra(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), true)
        intent.putExtra(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), vipKey)
        // When the activity is nested in a parent, the parent starts the screen, so the result for
        // request code 1237 is delivered to the parent's onActivityResult.
        if (mContext.parent != null) {
            mContext.parent.startActivityForResult(intent, 1237)
        } else {
            mContext.startActivityForResult(intent, 1237)
        }

        // The dialog is closed right away; the purchase result does not come back here.
        dismiss()
    }

    /**
     * Like openDirectPurchase, but with no extras; it is reached only from the detail row, which
     * setPurchaseBtn hides.
     */
    open fun openPurchaseWithDetail() {
        val intent = Intent(mContext, PurchaseWebActivity::class.java)
        if (mContext.parent != null) {
            mContext.parent.startActivityForResult(intent, 1237)
        } else {
            mContext.startActivityForResult(intent, 1237)
        }

        dismiss()
    }

    /**
     * Makes the window span the screen width and the full height, then calls expand(); it runs
     * after setContentView in onCreate.
     */
    private fun setViewConfig() {
        window?.setLayout(EuUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()
    }

    /**
     * Reads the four purchase fields from one JSON object stored in preferences.
     */
    fun getLocalVIPInfo(): VIPDialogInfo? {
        return try {
            val prefString = BaseApplication.preferences.getString(Config2.VIP_DIALOG_INFO, "")
            // A missing preference defaults to an empty string, which org.json rejects, so the
            // result is null, as it is for a missing key or malformed JSON.
            val json = JSONObject(prefString)
            val itemVer = json.getString(DecoderFacade.decode(byteArrayOf(), byteArrayOf()))
            val purchaseInfo = json.getString(DecoderFacade.decode(byteArrayOf(), byteArrayOf()))
            val promoInfo = json.getString(DecoderFacade.decode(byteArrayOf(), byteArrayOf()))
            val purchaseBtnInfo = json.getString(DecoderFacade.decode(byteArrayOf(), byteArrayOf()))
            VIPDialogInfo(itemVer, purchaseInfo, promoInfo, purchaseBtnInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The order matters: the content view must be set before any findViewById, and
     * setCardViewPager must run before page changes so that ivCardBg is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through a themed wrapper applies the getAppThemeId() theme to the dialog
        // layout, whatever the host activity's own theme is.
        val wrapper = ContextThemeWrapper(mContext, getAppThemeId())
        val wrapperInflater = LayoutInflater.from(mContext).cloneInContext(wrapper)
        setContentView(wrapperInflater.inflate(R.layout.dialog_vip_bottom, null, false))
        // Layout sizing happens once the content view exists, so the window has a view to size.
        setViewConfig()

        val ivCancel = findViewById<ImageButton>(R.id.btn_vip_close)
        if (EuUtil.isNightMode()) {
            ivCancel?.setColorFilter(Color.WHITE)
        }
        ivCancel?.setOnClickListener {
            dismiss()
        }

        // The unpadded list is passed on; setCardViewPager pads it for looping and counts
        // indicator dots from the original size.
        val originCardDta = initCardInfoList()

        // 卡片viewPager
        setCardViewPager(originCardDta)

        // 购买按钮
        setPurchaseBtn()

        // 服务协议
        setLicenseBtn()

        // 优惠规则说明
        setPromo()
    }

    /**
     * A rotation changes the screen size, so expand() is called again.
     */
    override fun onScreenOrientationChanged() {
        expand()
    }

    /**
     * 在首尾添加占位卡片
     */
    open fun List<RangeEntry>.transformListAndAddThree(): List<RangeEntry> {
        // Builds size+3 entries; entry i copies card (i+size−2)%size. An empty receiver would make
        // that modulo divide by zero.
        val originSize = this.size
        return mutableListOf<RangeEntry>().apply {
            (0..(originSize + 2)).forEach { index ->
                val originListPos = (index + originSize - 2) % originSize
                add(this@transformListAndAddThree[originListPos])
            }
        }
    }

    /**
     * Returns a cross-fade from the backdrop of card posF toward its neighbour, chosen by resource
     * name. posT only sets the direction: above posF steps forward, otherwise backward.
     */
    fun getAnim(posF: Int, posT: Int) =
            if (EuUtil.isNightMode())
                /**
                 * Shifted by one so that positions 0..7 land on cases 1..8; any other value falls
                 * back to the first forward transition.
                 */
                when (posF + 1) {
                    1 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_0_1, null)) as TransitionDrawable
                    2 -> {
                        // Middle cards have two neighbours, so direction picks the drawable, e.g.
                        // posF=1, posT=2 gives the 1→2 fade and posT=0 gives 1→0.
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_1_2, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_1_0, null)) as TransitionDrawable
                        }
                    }
                    3 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_2_3, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_2_1, null)) as TransitionDrawable
                        }
                    }
                    4 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_3_4, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_3_2, null)) as TransitionDrawable
                        }
                    }
                    5 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_4_5, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_4_3, null)) as TransitionDrawable
                        }
                    }
                    6 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_5_6, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_5_4, null)) as TransitionDrawable
                        }
                    }
                    7 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_6_7, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_6_5, null)) as TransitionDrawable
                        }
                    }
                    // The last card can only step back, so its case ignores posT.
                    8 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_7_6, null)) as TransitionDrawable
                    else -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_0_1, null)) as TransitionDrawable
                }
            else
                when (posF + 1) {
                    1 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_0_1, null)) as TransitionDrawable
                    2 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_1_2, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_1_0, null)) as TransitionDrawable
                        }
                    }
                    3 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_2_3, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_2_1, null)) as TransitionDrawable
                        }
                    }
                    4 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_3_4, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_3_2, null)) as TransitionDrawable
                        }
                    }
                    5 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_4_5, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_4_3, null)) as TransitionDrawable
                        }
                    }
                    6 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_5_6, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_5_4, null)) as TransitionDrawable
                        }
                    }
                    7 -> {
                        if (posF < posT) {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_6_7, null)) as TransitionDrawable
                        } else {
                            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_6_5, null)) as TransitionDrawable
                        }
                    }
                    8 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_7_6, null)) as TransitionDrawable
                    else -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_0_1, null)) as TransitionDrawable
                }

    /**
     * Same scheme as getAnim, using the reordered gradients from getTingCardGradientBg: four cards
     * (2,0,3,5) for isEnLanguage(), otherwise three (2,3,5).
     */
    fun getAnimTing(posF: Int, posT: Int) =
            // 英文版和非英文版切换动画
            when {
                // With four cards, posF+1 runs 1..4, and the first and last entries each have one
                // fixed direction.
                isEnLanguage() -> {
                    when {
                        EuUtil.isNightMode() ->
                            when (posF + 1) {
                                1 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_2_0, null)) as TransitionDrawable
                                2 -> {
                                    if (posF < posT) {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_0_3, null)) as TransitionDrawable
                                    } else {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_0_2, null)) as TransitionDrawable
                                    }
                                }
                                3 -> {
                                    if (posF < posT) {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_3_5, null)) as TransitionDrawable
                                    } else {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_3_0, null)) as TransitionDrawable
                                    }
                                }
                                4 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_5_3, null)) as TransitionDrawable
                                else -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_2_0, null)) as TransitionDrawable
                            }
                        else ->
                            when (posF + 1) {
                                1 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_2_0, null)) as TransitionDrawable
                                2 -> {
                                    if (posF < posT) {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_0_3, null)) as TransitionDrawable
                                    } else {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_0_2, null)) as TransitionDrawable
                                    }
                                }
                                3 -> {
                                    if (posF < posT) {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_3_5, null)) as TransitionDrawable
                                    } else {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_3_0, null)) as TransitionDrawable
                                    }
                                }
                                4 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_5_3, null)) as TransitionDrawable
                                else -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_2_0, null)) as TransitionDrawable
                            }
                    }
                }
                else -> {
                    // With three cards, posF+1 runs 1..3; only the middle card (gradient 3)
                    // depends on direction.
                    when {
                        EuUtil.isNightMode() ->
                            when (posF + 1) {
                                1 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_2_3, null)) as TransitionDrawable
                                2 -> {
                                    if (posF < posT) {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_3_5, null)) as TransitionDrawable
                                    } else {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_3_2, null)) as TransitionDrawable
                                    }
                                }
                                3 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_5_3, null)) as TransitionDrawable
                                else -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_night_2_3, null)) as TransitionDrawable
                            }
                        else ->
                            when (posF + 1) {
                                1 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_2_3, null)) as TransitionDrawable
                                2 -> {
                                    if (posF < posT) {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_3_5, null)) as TransitionDrawable
                                    } else {
                                        (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_3_2, null)) as TransitionDrawable
                                    }
                                }
                                3 -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_5_3, null)) as TransitionDrawable
                                else -> (ResourcesCompat.getDrawable(mContext.resources, R.drawable.vip_card_bg_anim_2_3, null)) as TransitionDrawable
                            }
                    }
                }
            }

    /**
     * Plays a 500 ms cross-fade into the new card's backdrop, since the transition drawables only
     * cover neighbouring cards.
     */
    fun playBgAnim(posF: Int, posT: Int) {
        // A forward jump of more than one card, as when the carousel wraps, is animated as the
        // last step only: from card posT−1 to posT.
        val tempIndex = if (posT - posF > 1) posT - 1 else posF
        // A backward jump of more than one card is animated from posT+1. With 4 cards, wrapping
        // from card 3 to card 0 gives 3−0=3>1, so it fades 1→0.
        val temp2Index = if (posF - posT > 1) posT + 1 else tempIndex
        val imageBgAnim = when {
            isTingApp() -> this.getAnimTing(temp2Index, posT)
            else -> this.getAnim(temp2Index, posT)
        }

        // 播放动画背景图
        ivCardBg?.setImageDrawable(imageBgAnim)
        // Cross-fade hides the first layer while the second fades in, so the two gradients don't
        // stack.
        imageBgAnim.isCrossFadeEnabled = true
        imageBgAnim.startTransition(500)
    }

    /**
     * Open so that subclasses can choose the theme that onCreate wraps the layout in.
     */
    open fun getAppThemeId() = EuUtil.themeResId()
}
