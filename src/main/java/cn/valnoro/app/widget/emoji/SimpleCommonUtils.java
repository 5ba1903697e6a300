/*
 * Builds the emoticon keyboard's pages and keeps an edit text's emoticon pictures in step with its
 * characters. getCommonAdapter turns the small and the big emoticon maps into grid pages through
 * addPages, and each page's GridView is made on first display and then reused.
 * initEmoticonsEditText runs filterEmoticons on every edit. filterEmoticons drops spans whose text
 * stopped being an emoticon and lets QQFilter and RabbitFilter add new ones. delClick removes a
 * whole known emoticon text at once.
 */
package cn.valnoro.app.widget.emoji;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import cn.valnoro.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Wiring of the emoticon keyboard: the pages of emoticons, the edit text that shows them as
 * pictures, and the delete key.
 */
public final class SimpleCommonUtils {

    /** Small emoticons: 3 rows of 7 cells, the last one the delete key. */
    private static final int QQ_COLUMNS = 7;
    /**
     * 20 emoticons per page: 21 cells less the delete cell.
     */
    private static final int QQ_PER_PAGE = 3 * QQ_COLUMNS - 1;
    /** Big emoticons: 2 rows of 4. */
    private static final int RABBIT_COLUMNS = 4;
    /**
     * 8 per page, with no delete cell.
     */
    private static final int RABBIT_PER_PAGE = 2 * RABBIT_COLUMNS;

    private SimpleCommonUtils() {
    }

    /**
     * Makes the edit text show known emoticon texts as pictures of its text size, now and after
     * every change; a picture goes away once its text is no longer a whole emoticon.
     */
    public static void initEmoticonsEditText(final EmoticonsEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, with the text size as the picture size in pixels, so
                // typed or pasted emoticon texts turn into pictures.
                filterEmoticons(editText.getContext(), s, (int) editText.getTextSize());
            }
        });
        // The watcher only sees later edits; this pass covers text already present.
        filterEmoticons(editText.getContext(), editText.getText(), (int) editText.getTextSize());
    }

    /**
     * Stale spans go first because RabbitFilter skips a range that already holds a rabbit span, so
     * a stale span left there would block a new one. Deleting the closing bracket inside a span,
     * for example, leaves text that is no longer a key, and that span is removed. Other ImageSpans
     * are left alone.
     */
    static void filterEmoticons(Context context, Spannable text, int size) {
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            if (span instanceof QQEmoticonSpan || span instanceof RabbitEmoticonSpan) {
                String key = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
                if (!isEmoticon(key)) {
                    text.removeSpan(span);
                }
            }
        }
        // One snapshot, so both filters match the same string.
        String source = text.toString();
        QQFilter.spannableFilter(context, text, source, size);
        RabbitFilter.spannableFilter(context, text, source, size);
    }

    /**
     * True only for a whole key of either map, with exact case and no extra characters.
     */
    static boolean isEmoticon(String text) {
        return QQFilter.QQ_EMOTICONS.containsKey(text) || RabbitEmoticons.RabbitEmoticonHashMap.containsKey(text);
    }

    /**
     * Deletes like the keyboard's delete key: the selection if there is one, else the emoticon
     * or the character before the cursor.
     */
    public static void delClick(EditText editText) {
        Editable editable = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A negative start means the edit text has no cursor.
        if (start < 0) {
            return;
        }
        if (start != end) {
            // Start may be after end when the selection was made backwards.
            editable.delete(Math.min(start, end), Math.max(start, end));
            return;
        }
        if (start == 0) {
            return;
        }
        int from = start - 1;
        if (editable.charAt(from) == ']') {
            // Searches back from the ']' for the nearest '['. In "ab[xy]" with the cursor at 6,
            // from is 5 and open is 2. If "[xy]" were a key, chars 2 to 6 would go; otherwise only
            // the ']' at 5 goes.
            int open = editable.toString().lastIndexOf('[', from);
            if (open >= 0 && isEmoticon(editable.subSequence(open, start).toString())) {
                from = open;
            }
        }
        editable.delete(from, start);
    }

    /**
     * The pages of the emoticon keyboard: the small emoticons, then the big ones. A tap on a cell
     * reports its EmoticonEntity (content is the emoticon text) with action type
     * Constants.EMOTICON_CLICK_TEXT or EMOTICON_CLICK_BIGIMAGE; the delete key reports null and
     * isDelBtn.
     */
    public static PagerAdapter getCommonAdapter(Context context, EmoticonClickListener emoticonClickListener) {
        final List<PageEntity> pages = new ArrayList<>();

        List<EmoticonEntity> qq = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : QQFilter.QQ_EMOTICONS.entrySet()) {
            EmoticonEntity entity = new EmoticonEntity(Constants.EMOTICON_CLICK_TEXT, null, entry.getKey());
            entity.setIconUri(entry.getValue());
            qq.add(entity);
        }
        addPages(context, pages, qq, QQ_PER_PAGE, QQ_COLUMNS, true, emoticonClickListener);

        final Context appContext = context;
        List<Map.Entry<String, Integer>> rabbitEntries = new ArrayList<>(RabbitEmoticons.RabbitEmoticonHashMap.entrySet());
        // In the order of the pictures (dig1, dig2, ...).
        Collections.sort(rabbitEntries, new Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
                return artNumber(appContext, a.getValue()) - artNumber(appContext, b.getValue());
            }
        });
        List<EmoticonEntity> rabbit = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : rabbitEntries) {
            EmoticonEntity entity = new EmoticonEntity(Constants.EMOTICON_CLICK_BIGIMAGE, null, entry.getKey());
            entity.setIconUri(entry.getValue());
            rabbit.add(entity);
        }
        addPages(context, pages, rabbit, RABBIT_PER_PAGE, RABBIT_COLUMNS, false, emoticonClickListener);

        // The adapter reads pages, which addPages filled above and which does not change
        // afterwards.
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object.
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PageEntity page = pages.get(position);
                // Returns the page's cached GridView, or builds it on first use.
                View view = page.instantiateItem(container, position, page);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view. The PageEntity keeps it as its root view, so showing the
                // page again reuses the same GridView and adapter.
                container.removeView((View) object);
            }
        };
    }

    /**
     * Reads the digits of the drawable's resource entry name as one number: "dig12" gives 12,
     * "a1b2" gives 12, and a name with no digits gives 0, so such pictures sort first.
     */
    private static int artNumber(Context context, int resId) {
        String name = context.getResources().getResourceEntryName(resId);
        String digits = name.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Splits emoticons into pages of perPage cells, keeping their order. showDelBtn picks the
     * small size (48dp cells, 30dp icons) over the big one (80dp, 64dp). Pages are appended to
     * pages, so successive calls add up in call order.
     */
    private static void addPages(Context context, List<PageEntity> pages, List<EmoticonEntity> emoticons, int perPage,
                                 final int columns, final boolean showDelBtn, final EmoticonClickListener clickListener) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2, for example, small cells are 96px with 60px icons, and big ones are 160px
        // with 128px icons.
        final int itemHeight = (int) ((showDelBtn ? 48 : 80) * density);
        final int iconSize = (int) ((showDelBtn ? 30 : 64) * density);
        // 45 emoticons at 20 per page give pages 0–19, 20–39 and 40–44; an empty list adds no
        // page.
        for (int from = 0; from < emoticons.size(); from += perPage) {
            // Copied so each page holds its own list rather than a view onto emoticons.
            final List<EmoticonEntity> pageEmoticons = new ArrayList<>(emoticons.subList(from, Math.min(from + perPage, emoticons.size())));
            PageEntity page = new PageEntity();
            page.setIPageViewInstantiateItem(new PageViewInstantiateListener<PageEntity>() {
                @Override
                public View instantiateItem(ViewGroup container, int position, PageEntity pageEntity) {
                    if (pageEntity.getRootView() == null) {
                        GridView gridView = new GridView(container.getContext());
                        gridView.setNumColumns(columns);
                        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                        gridView.setAdapter(new EmoticonsAdapter<>(container.getContext(), pageEmoticons, showDelBtn,
                                itemHeight, iconSize, new EmoticonDisplayListener<EmoticonEntity>() {
                            @Override
                            public void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder,
                                                   final EmoticonEntity bean, final boolean isDelBtn) {
                                if (isDelBtn) {
                                    viewHolder.ivEmoticon.setImageResource(R.mipmap.icon_del);
                                } else {
                                    // The icon uri carries the drawable resource id as decimal
                                    // text, set from the map value in getCommonAdapter.
                                    viewHolder.ivEmoticon.setImageResource(Integer.parseInt(bean.getIconUri()));
                                }
                                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                                    @SuppressWarnings("unchecked")
                                    @Override
                                    public void onClick(View v) {
                                        if (clickListener != null) {
                                            // A null bean takes EMOTICON_CLICK_TEXT so the
                                            // listener still gets a valid type; otherwise the
                                            // entity's event type is used. With no listener, taps
                                            // do nothing.
                                            int actionType = bean == null ? Constants.EMOTICON_CLICK_TEXT : (int) bean.getEventType();
                                            clickListener.onEmoticonClick(bean, actionType, isDelBtn);
                                        }
                                    }
                                });
                            }
                        }));
                        pageEntity.setRootView(gridView);
                    }
                    return pageEntity.getRootView();
                }
            });
            pages.add(page);
        }
    }
}
