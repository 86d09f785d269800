/*
 * Lists simulation exams; the list starts empty and is changed only through addItems and
 * clearItems, both of which refresh it. Each row shows a title, a question count and one of two
 * purchase views. When UserDataStore holds an upload result for the exam id, the row also shows
 * the score, the date and a browse button. Row and browse clicks do nothing unless
 * HostCheck.isLoggedIn returns true. Otherwise they open the exam for taking through DictHelper or
 * for browsing through ExamActivity.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.SimulationItemModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.kaoshi.ExamActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.codec.DecoderFacade;

import app.ui.DictHelper;
import app.ui.HostCheck;
import app.ui.FlagChecker;

import app.media.ExamPrefs;

import app.audio.AudioBinder;

import app.storage.UserDataStore;

/**
 * 模拟试题列表适配器
 */
public class SimulationItemAdapter extends BaseAdapter {
    private List<SimulationItemModel> items = new ArrayList<>();
    /**
     * The pattern comes from DecoderFacade.decode, and one formatter is shared by all rows.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat(DecoderFacade.decode(new byte[]{}, new byte[]{}));

    public class ExamItemHolder {
        TextView titleView;

        //[0]无需购买时显示，[1]需要购买时显示
        View[] purchaseViews = new View[2];

        /**
         * 点击区域
         */
        View clickArea;

        /**
         * 结果区域
         */
        RelativeLayout resultLayout;

        /**
         * 创建时间
         */
        TextView dateView;

        /**
         * 得分情况
         */
        TextView scoreView;

        /**
         * 题目数量
         */
        TextView countView;

        /**
         * 浏览题目
         */
        TextView browseView;

        /**
         * 分割线
         */
        View divider;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent's context is cast to Activity, so the list must live in an Activity context;
        // it supplies strings and stored results and starts screens.
        final Activity activity = (Activity) parent.getContext();
        final SimulationItemModel item = items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.ไ, parent, false);
            ExamItemHolder holder = new ExamItemHolder();
            holder.clickArea = convertView.findViewById(R.id.w);
            // The two purchase views are the click area's first two children, so the layout must
            // keep that order inside a ViewGroup.
            holder.purchaseViews[0] = ((ViewGroup) holder.clickArea).getChildAt(0);
            holder.purchaseViews[1] = ((ViewGroup) holder.clickArea).getChildAt(1);
            holder.titleView = (TextView) convertView.findViewById(R.id.x);

            holder.dateView = (TextView) convertView.findViewById(R.id.y);

            holder.resultLayout = (RelativeLayout) convertView.findViewById(R.id.ఢ);

            holder.scoreView = (TextView) convertView.findViewById(R.id.Vb);

            holder.browseView = (TextView) convertView.findViewById(R.id.Zb);

            holder.divider = convertView.findViewById(R.id.gg);

            holder.countView = (TextView) convertView.findViewById(R.id.z);

            convertView.setTag(holder);
        }
        ExamItemHolder holder = (ExamItemHolder) convertView.getTag();
        // The divider is shown only on the last row, e.g. position 4 of 5 items; it is set on
        // every bind because rows are recycled.
        AudioBinder.setViewVisible(holder.divider, position == items.size() - 1);

        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HostCheck.isLoggedIn(activity)) {
                    return;
                }

                DictHelper.launchSimulationExam(activity, ExamPrefs.getCurrentId(), item, item.title);
            }
        });

        holder.titleView.setText(item.title);

        boolean showPurchaseText = false;
        // View [1] appears only when the exam needs purchase and FlagChecker.isPurchased is false;
        // otherwise view [0] appears.
        if (item.need_purchase && !FlagChecker.isPurchased()) {
            showPurchaseText = true;
        }
        AudioBinder.setViewVisible(holder.purchaseViews[0], !showPurchaseText);
        AudioBinder.setViewVisible(holder.purchaseViews[1], showPurchaseText);

        // Looked up on each bind by exam id; a null result hides the result layout and shows a
        // fixed date text.
        UploadResultModel result = UserDataStore.getUploadResult(activity, item.id);

        boolean showResult = result != null ? true : false;
        AudioBinder.setViewVisible(holder.resultLayout, showResult);

        holder.countView.setText(String.format(activity.getString(R.string.ʄ), item.question_count));

        if (showResult) {
            float score = result.score.detail.score;

            // The score is formatted with a pattern from DecoderFacade.decode, then parsed into a
            // BigDecimal with trailing zeros stripped, so formatted text such as 85.50 shows as
            // 85.5 and 90.00 shows as 90.
            holder.scoreView.setText(String.format(activity.getResources().getString(R.string.ສ),
                    new BigDecimal(new DecimalFormat(DecoderFacade.decode(new byte[]{}, new byte[]{})).format(score)).stripTrailingZeros().toPlainString()));

            // createtime is passed to new Date as epoch milliseconds.
            holder.dateView.setText(String.format(activity.getResources().getString(R.string.ɴ), dateFormat.format(new Date(result.createtime))));

            // Set only for rows with a result, whose result layout is visible.
            holder.browseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!HostCheck.isLoggedIn(activity)) {
                        return;
                    }

                    ExamActivity.startExam(
                            activity,
                            item.title,
                            ViewExamType.BROWSE,
                            ExamPrefs.getCurrentId(),
                            item.id
                            );
                }
            });
        } else {
            holder.dateView.setText(R.string.थ);
        }

        return convertView;
    }

    /**
     * Empties the list and refreshes it; addItems appends after the existing rows, so clear first
     * to replace them.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<SimulationItemModel> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }
}
