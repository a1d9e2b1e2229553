/*
 * Shows word and explanation pairs: the word is followed by a full-width colon, and the
 * explanation is indented to line up under it.
 */
package com.selsavia.www.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.WordExplainTypeBean;

import java.util.List;

public class WordExplainTypeAdapter extends BaseQuickAdapter<WordExplainTypeBean, BaseViewHolder> {

  public WordExplainTypeAdapter(int layoutResId, List<WordExplainTypeBean> data) {
    super(layoutResId, data);

  }

  @Override
  protected void convert(BaseViewHolder helper, WordExplainTypeBean item) {

    TextView view = helper.getView(R.id.mWord);
    TextView mExplain = helper.getView(R.id.mExplain);
    String word = item.getWord();
    view.setText(word + "：");

    // The buffer starts with one full-width space and gets one more for each character of the
    // word. A two-character word therefore gets three spaces, the width of the word plus its
    // full-width colon.
    StringBuffer buffer = new StringBuffer("　");


    for (int i = 0; i < word.length(); i++) {
      buffer.append("　");
    }

    mExplain.setText(buffer.append(item.getExplain()).toString());
  }
}
