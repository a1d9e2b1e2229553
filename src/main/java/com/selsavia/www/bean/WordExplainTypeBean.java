/*
 * Immutable pair of a single character and its explanation text, filled by the constructor and
 * read through getters.
 */
package com.selsavia.www.bean;

// 字义 (字, 解释)
public class WordExplainTypeBean {
    private String word;
    private String explain;

    public WordExplainTypeBean(String word, String explain) {
        this.word = word;
        this.explain = explain;
    }

    public String getWord() {
        return word;
    }

    public String getExplain() {
        return explain;
    }
}
