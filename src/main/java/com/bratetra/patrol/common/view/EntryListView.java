/*
 * Paged grid of Entry shortcuts. setData splits the entries into pages of pageSize, and each page
 * becomes a non-scrolling GridView inside a ViewPager that sizes itself to its tallest page. A row
 * of indicator dots and a single title line sit above the pager. onFinishInflate builds this view
 * tree, so the view must come from XML before setData runs. The size, text and click settings are
 * read when pages are built, so they are set before setData. Count badges are kept by entry title
 * for setTextCount, and onPageSelected moves the enabled dot.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.patrol.entity.Entry;

import androidx.core.content.ContextCompat;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.OnEntryListViewItemClickListener;

import uni.UNI9AFA6E4.R;

public class EntryListView extends FrameLayout implements ViewPager.OnPageChangeListener{

    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    public List<Entry> entries;
    /**
     * Entry i of this list holds page i's entries, filled by paginate.
     */
    public List<List<Entry>> pagedEntries;
    /**
     * This list is shared with EntryPagerAdapter, which appends grid pages to it, and setData
     * clears it.
     */
    public List<View> views=new ArrayList<>();
    public int pageCount;
    public Context context;
    public WorkGridAdapter gridAdapter;
    public LinearLayout indicatorLayout;
    public LinearLayout titleLayout;
    /**
     * Dot height in dp, converted to pixels in initPager.
     */
    public int indicatorHeight=1;
    public float indicatorMargin;
    /**
     * pageSize starts at 8, not pageRows × pageColumns; only setPageSize makes them agree. It must
     * stay above 0 because computePageCount and paginate divide by it.
     */
    public int pageColumns=5,pageRows=2,pageSize=8;
    /**
     * Index of the dot that is currently enabled. onPageSelected disables it before enabling the
     * new one.
     */
    public int currentPage=0;
    public int selectedPosition=0;
    public int textColor,titleColor;
    public OnEntryListViewItemClickListener itemClickListener;
    public final int defaultMargin=6;
    public float picTextSize=13;
    public float picSize=60;
    public boolean showPic=true;
    public String title;
    public float textSize=13;

    /**
     * Badge views keyed by entry title. Entries with the same title share one key, so setTextCount
     * reaches the badge that was built last.
     */
    public HashMap<String,TextView> countViews=new HashMap<>();
    public class FadePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Alpha is ||position| − 1|: 1 for the centred page (0), 0.5 halfway (±0.5) and 0 one
            // page away (±1).
            view.setAlpha(Math.abs(Math.abs(position) - 1));
        }
    }
    public class NoScrollGridView extends GridView {
        public NoScrollGridView(Context context) {
            super(context);
        }
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measures the grid at its full content height so every row shows inside the pager
            // page.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
    }
    public class WrapContentViewPager extends ViewPager {

        public WrapContentViewPager(Context context) {
            super(context);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            int height = 0;
            // Each child is measured with unbounded height and the largest result is kept, so
            // pages of 300 and 420 px give 420.
            for(int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if(h > height) height = h;
            }

            // 以最高子页面的高度作为精确高度
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }
    }
    public class EntryPagerAdapter extends PagerAdapter {

        public List<View> views;

        public EntryPagerAdapter(List<View> views) {
            this.views=views;
        }

        @Override
        public int getCount() {
            // Reads the outer pageCount, so setData must compute it before the pager asks for the
            // count.
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view==o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call builds a grid for every page and appends it to views. The first call's
            // batch fills indexes 0 to pageCount − 1, so views.get(position) returns a page from
            // that batch that holds its own entries.
            for (int i=0;i<pageCount;i++){
                // Captured once per iteration so each grid's listener uses its own page. With
                // pageSize 10, position 3 on page 1 reports entry 13.
                final int pageIndex=i;
                NoScrollGridView gridView = new NoScrollGridView(context);
                gridView.setNumColumns(pageColumns);
                gridView.setGravity(Gravity.CENTER);
                gridView.setPadding(0+2,0+2,0+2,0);
                views.add(gridView);
                // Each adapter gets only its page's sublist and page 0, so its indexes are local
                // to that grid. The gridAdapter field ends up holding the last page's adapter.
                gridAdapter=new WorkGridAdapter(context,pagedEntries.get(i),0,pageSize);
                gridView.setAdapter(gridAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // itemClickListener is read without a null check. position is the index
                        // within this page's grid, so the page offset is added to index entries.
                        itemClickListener.onEntryClick(view,pageIndex*pageSize+position);
                    }
                });
            }
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
    public class WorkGridAdapter extends BaseAdapter{
        public List<Entry> entries;
        public Context context;
        public int page,pageSize;

        public WorkGridAdapter(Context context,List<Entry> entries,int page,int pageSize){
            this.context=context;
            this.entries=entries;
            this.page=page;
            this.pageSize=pageSize;
        }
        @Override
        public int getCount() {
            // With page 0 this gives the smaller of the list size and pageSize. A 3-entry page
            // with pageSize 10 gives 3, and a full page gives 10.
            if ( entries.size()>(page+1)*pageSize)
                return pageSize;
            return entries.size()-page*pageSize;
        }

        @Override
        public Object getItem(int i) {
            return entries.get(i+page*pageSize);
        }

        @Override
        public long getItemId(int i) {
            return i+page*pageSize;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            convertView = getItemView(convertView,i);
            return convertView;
        }

        public View getItemView(View oldView, final int position) {
            View view=null;

            view = LayoutInflater.from(context).inflate(R.layout.layout_work_grid_item,null);
            ImageView groupImage =  view.findViewById(R.id.iv_work_item);
            TextView groupTv =  view.findViewById(R.id.tv_work_item_name);
            TextView tvCount = view.findViewById(R.id.tv_work_item_count);

            ImageLoader.getInstance().load(groupImage, entries.get(position).getIcon());
            groupTv.setText(entries.get(position).getTitle());
            groupTv.setTextSize(picTextSize);
            groupTv.setTextColor(textColor);
            // picSize is in dp, so at density 2 the default of 60 gives 120 px.
            groupImage.getLayoutParams().width=dp(picSize);
            groupImage.getLayoutParams().height=dp(picSize);
            groupImage.setVisibility(showPic?View.VISIBLE:View.GONE);
            // A count of 0 makes the badge INVISIBLE, which keeps its space so the cell does not
            // change size.
            if (entries.get(position).getCount()==0){
                tvCount.setVisibility(View.INVISIBLE);
            }else {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(entries.get(position).getCount()+"");
            }
            countViews.put(entries.get(position).getTitle(),tvCount);

            return view;
        }

    }

    public EntryListView(Context context) {
        super(context);
        this.context=context;
    }

    public EntryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public EntryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        indicatorMargin = dp(defaultMargin);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewPager = new WrapContentViewPager(context);
        viewPager.setLayoutParams(rootParams);

        indicatorLayout = new LinearLayout(context);
        titleLayout=new LinearLayout(context);

        // rootParams is the same object already given to viewPager, so this 28-pixel bottom margin
        // applies to the pager as well as the indicator row.
        rootParams.bottomMargin=28;
        indicatorLayout.setLayoutParams(rootParams);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Children stack top to bottom as indicator dots, title, then pages.
        linearLayout.addView(indicatorLayout);
        linearLayout.addView(titleLayout);
        linearLayout.addView(viewPager);
        viewPager.addOnPageChangeListener(this);
        addView(linearLayout);
    }
    public final int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    public final void initPager() {
        // Does nothing until setData has created the adapter.
        if (pagerAdapter == null) return;
        // Both colours default to black when no value was given to setPicTextSize and
        // setTitleSize.
        if (textColor==0) textColor= ContextCompat.getColor(context,R.color.black);
        if (titleColor==0) titleColor=ContextCompat.getColor(context,R.color.black);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, new FadePageTransformer());

        indicatorLayout.removeAllViews();
        titleLayout.removeAllViews();
        // One dot is made per page, dp(indicatorHeight) tall with 3 dp side margins. The
        // background drawable shows the enabled state, and only dot 0 starts enabled, matching the
        // first page.
        for (int i = 0; i < pageCount; i++) {
            View indicatorDot = new View(context);
            indicatorDot.setId(i);
            LinearLayout.LayoutParams
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(indicatorHeight));
            layoutParams.setMargins(dp(3), 0, dp(3), 0);
            indicatorDot.setLayoutParams(layoutParams);
            indicatorDot.setBackgroundResource(R.drawable.basiclib_line_bg_selector);
            indicatorDot.setEnabled(false);
            indicatorLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            indicatorLayout.addView(indicatorDot);
            indicatorLayout.getChildAt(0).setEnabled(true);

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The title is indented 25 dp from the left.
            layoutParams1.setMargins(dp(3+22), 0, dp(3), 0);
            TextView titleDot= new TextView(context);
            titleDot.setId(i);
            titleDot.setLayoutParams(layoutParams1);
            titleDot.setText(title);
            titleDot.setTextSize(textSize);
            titleDot.setTextColor(titleColor);
            // titleLayout is cleared like indicatorLayout, and only one title view is added.
            if (titleLayout.getChildCount()==0) titleLayout.addView(titleDot);
        }
        viewPager.setCurrentItem(0);
    }
    public void setOnEntryListViewItemClick(OnEntryListViewItemClickListener l){
        this.itemClickListener=l;
    }
    public void setPicTextSize(float picSize,float textSize,int textColor,boolean showPic){
        // textSize becomes the item label size (picTextSize) and picSize is the icon edge in dp. A
        // textColor of 0 is replaced with black in initPager.
        picTextSize=textSize;
        this.picSize=picSize;
        this.showPic=showPic;
        this.textColor=textColor;
    }
    public void setPageSize(int pageRows,int pageColumns){
        this.pageRows=pageRows;
        this.pageColumns=pageColumns;
        // For example, 2 rows × 4 columns gives 8 entries per page.
        this.pageSize=pageRows*pageColumns;
    }
    /**
     * Ceiling division: with pageSize 10, 3 entries give 1 page, 20 give 2 and 23 give 3. 0
     * entries would give 0, but setData never passes an empty list.
     */
    public final int computePageCount(){
        if ((entries.size()%pageSize != 0 && entries.size()/pageSize<1)){
            pageCount = 1;
        }else if ((entries.size()%pageSize != 0 && entries.size()/pageSize>=1)){
            pageCount = entries.size() / pageSize + 1;
        }else{
            pageCount = entries.size() / pageSize;
        }
        return pageCount;
    }
    public void setData(List<Entry> entries){
        // An empty list is ignored and the previous pages stay.
        if (entries.isEmpty())
            return;
        this.entries=entries;
        pageCount = computePageCount();
        pagedEntries=paginate(entries,pageSize);
        views.clear();
        // The adapter is created only on the first call. Later calls keep it, with its views
        // list emptied so pages are rebuilt.
        if (pagerAdapter==null) {
            pagerAdapter = new EntryPagerAdapter(views);
            pagerAdapter.notifyDataSetChanged();
        }
        initPager();
    }
    public void setTitleSize(String title, float textSize, int titleColor){
        this.title=title;
        this.textSize=textSize;
        this.titleColor=titleColor;
    }
    /**
     * Only titles whose badge getItemView has built are updated, and unknown titles are ignored.
     * The change is posted 200 ms later on the badge's own queue and followed by a relayout of its
     * parent.
     */
    public void setTextCount(String entryTitle,int count){
        if (countViews.containsKey(entryTitle)){
            TextView textView = countViews.get(entryTitle);
            if (count==0) {
                textView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        textView.setVisibility(View.INVISIBLE);
                        textView.getParent().requestLayout();
                    }
                },200);
            }else{
                textView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(count+"");
                        textView.getParent().requestLayout();
                    }
                },200);
            }
        }
    }

    /**
     * The result is also stored in pagedEntries. Page i takes indexes i·pageSize to (i+1)·pageSize
     * − 1 and skips those past the end, so 23 entries at pageSize 10 give pages of 10, 10 and 3.
     */
    public final List<List<Entry>> paginate(List<Entry> entries,int pageSize){
        pagedEntries=new ArrayList<>();
        int pageCount ;
        if (entries.size()%pageSize==0){
            pageCount = entries.size()/pageSize;
        }else {
            pageCount = entries.size()/pageSize+1;
        }
        for (int i=0;i<pageCount;){
            List<Entry> entryList=new ArrayList<>();
            for (int j=i*pageSize;j<=pageSize*(i+1)-1;j++){
                if (j<=entries.size()-1){
                    entryList.add(entries.get(j));
                }
            }
            pagedEntries.add(entryList);
            i++;
        }
        return pagedEntries;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        this.selectedPosition=i;
        // The modulo keeps both indexes within the dot count. For example, currentPage 3 with
        // pageCount 2 disables dot 1.
        indicatorLayout.getChildAt(currentPage % pageCount).setEnabled(false);
        indicatorLayout.getChildAt(selectedPosition % pageCount).setEnabled(true);
        currentPage = selectedPosition;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
