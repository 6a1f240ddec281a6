/*
 * Builds styled text for Android text views by coloring parts of a string. The setSpanColorStr
 * overloads find every occurrence of one or more keywords and attach a clickable span that
 * recolors the text and removes the underline. The getSpannableStringBuilder overloads attach
 * plain foreground-color spans at given offsets, at the first occurrence of each keyword, or on
 * each appended piece. The getSpanned overloads wrap text in font tags and let Html.fromHtml turn
 * those tags into spans. No state is kept between calls.
 */
package com.rentalix.oa.utils;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

public class TextSpanUtil {

    /**
     * 设置字符串中的特殊文字颜色
     * @param str
     * @param keyStr
     * @param color
     * @return
     */
    public static SpannableString setSpanColorStr(String str,String keyStr,int color){
        // Colors every occurrence of keyStr in str with one color; contains throws on a null str
        // or keyStr.
        SpannableString spannableString = new SpannableString(str);
        if(str.contains(keyStr)){
            int index =0;
            String tempStr = str;
            // tempStr is the part of str after the last match, and index is where that part starts
            // in str, so indexOf(keyStr) + index maps a match back to str. For str "abab" and
            // keyStr "ab", the first span covers 0 to 2 and index becomes 2. tempStr is then "ab",
            // whose match maps to 2 to 4; index becomes 4, tempStr is empty and the loop stops.
            while(tempStr.contains(keyStr)){
                // The ClickableSpan is used only for its drawing hook: updateDrawState sets the
                // color and turns the link underline off, and onClick does nothing.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View view) {

                    }
                },tempStr.indexOf(keyStr) + index,tempStr.indexOf(keyStr)+index+keyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Advancing past the whole match keeps matches from overlapping: in "aaa" with key
                // "aa" only 0 to 2 is colored.
                index += (tempStr.indexOf(keyStr) + keyStr.length());
                tempStr = str.substring(index);
            }
        }
        return spannableString;
    }

    /**
     * 设置字符串中的特殊文字颜色
     * @param str
     * @param keyStrList
     * @param color
     * @return
     */
    public static SpannableString setSpanColorStr(String str, List<String> keyStrList, int color){
        // Runs the same scan once per keyword over the whole of str, all in one color; matches of
        // different keywords may overlap, and each gets its own span.
        SpannableString spannableString = new SpannableString(str);
        for(int j=0;j<keyStrList.size();j++){
            String keyStr = keyStrList.get(j);
            if(str.contains(keyStr)){
                int index =0;
                String tempStr = str;
                while(tempStr.contains(keyStr)){
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {

                        }
                    },tempStr.indexOf(keyStr) + index,tempStr.indexOf(keyStr)+index+keyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index += (tempStr.indexOf(keyStr) + keyStr.length());
                    tempStr = str.substring(index);
                }
            }
        }
        return spannableString;
    }

    /**
     * 设置字符串中的特殊文字颜色
     * @param str
     * @param keyStrList
     * @param colorList
     * @return
     */
    public static SpannableString setSpanColorStr(String str, List<String> keyStrList, List<Integer> colorList){
        // Pairs keyStrList.get(j) with colorList.get(j), so colorList needs at least as many
        // entries as keyStrList.
        SpannableString spannableString = new SpannableString(str);
        for(int j=0;j<keyStrList.size();j++){
            String keyStr = keyStrList.get(j);
            if(str.contains(keyStr)){
                int index =0;
                String tempStr = str;
                while(tempStr.contains(keyStr)){
                    // The anonymous span can capture only an effectively final variable, so the
                    // loop index is copied into k.
                    final int k = j;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // The color is read from colorList each time the span is drawn, not
                            // when it is attached, so a missing entry fails only at drawing time.
                            ds.setColor(colorList.get(k));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {

                        }
                    },tempStr.indexOf(keyStr) + index,tempStr.indexOf(keyStr)+index+keyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index += (tempStr.indexOf(keyStr) + keyStr.length());
                    tempStr = str.substring(index);
                }
            }
        }
        return spannableString;
    }

    /**
     * 获取设置颜色后的SpannableStringBuilder
     * @param s           设置的字符串
     * @param colorValue  颜色
     * @param start       字符串首字符坐标
     * @param end         字符串尾字符坐标+1
     * @return
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String s,int colorValue,int start,int end){
        // Colors start up to but not including end; if start is negative, end is not past start,
        // or end is past the length of s, the text comes back with no span. For "hello" with start
        // 1 and end 3, only "el" is colored.
        SpannableStringBuilder textSpan = new SpannableStringBuilder(s);
        if(start >= 0 && end > start ){
            if(end <= s.length()){
                textSpan.setSpan(new ForegroundColorSpan(colorValue), start, end,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return textSpan;
    }

    /**
     * 获取设置颜色后的SpannableStringBuilder
     * @param s           设置的字符串
     * @param keyword     关键字
     * @param colorValue  颜色
     * @return
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String s,String keyword[],int colorValue[]){
        // Colors only the first occurrence of each keyword, using the color at the same index; a
        // null keyword array returns s unstyled.
        SpannableStringBuilder textSpan = new SpannableStringBuilder(s);

        if(keyword != null){
            for(int i=0;i<keyword.length;i++){
                String temp = keyword[i];
                // Skips null or empty keywords, keywords not found in s, and keywords with no
                // entry at the same index in colorValue.
                if(!TextUtils.isEmpty(temp) && s.contains(temp)){
                    if(colorValue != null && colorValue.length > i){
                        int start =s.indexOf(temp);
                        int end = start + temp.length();
                        if(end>start && end <= s.length()){
                            textSpan.setSpan(new ForegroundColorSpan(colorValue[i]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        return textSpan;
    }

    /**
     * 获取设置颜色后的SpannableStringBuilder
     * @param s           设置的字符串
     * @param colorValue  颜色
     * @return
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String s[],int colorValue[]){
        // Joins the pieces in order; start is the length before each append, so each span covers
        // exactly its own piece. A piece with no color at its index is still appended, uncolored.
        SpannableStringBuilder textSpan = new SpannableStringBuilder();

        if(s!=null){
            for(int i=0;i<s.length;i++){
                int start =textSpan.length();

                textSpan.append(s[i]);

                if(colorValue != null && colorValue.length > i){
                    textSpan.setSpan(new ForegroundColorSpan(colorValue[i]), start, textSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return textSpan;
    }

    /**
     * 获取关键字替换为设置颜色后的内容
     * @param str
     * @param keyword 关键字
     * @param keystr  颜色值(例如 #0b679d)
     * @return
     */
    public static Spanned getSpanned(String str,String keyword,String keystr) {
        // Wraps every occurrence of keyword in a font tag whose color is keystr, then parses the
        // whole string as HTML, not just the inserted tags.
        return Html.fromHtml(str.replace(keyword, "<font color=" + keystr + ">" + keyword + "</font>"));
    }

    /**
     * 获取关键字替换为设置颜色后的内容
     * @param str
     * @param keyword
     * @param keystr
     * @return
     */
    public static Spanned getSpanned(String str,String keyword[],String keystr[]) {
        if(keyword != null && keystr != null){
            for(int i=0;i<keyword.length;i++){
                if(keystr.length>i) {
                    // Replacements run in array order on the string already changed, so later
                    // keywords are also searched inside tags inserted earlier. Keywords with no
                    // color entry stay plain text.
                    str = str.replace(keyword[i], "<font color=" + keystr[i] + ">" + keyword[i] + "</font>");
                }
            }
        }

        return Html.fromHtml(str);
    }

    /**
     * 获取替换为设置颜色后的内容
     * @param str
     * @param keystr
     * @return
     */
    public static Spanned getSpanned(String str[],String keystr[]) {
        // A piece with no color at its index is dropped entirely rather than appended plain; a
        // null array gives an empty result.
        StringBuffer temp = new StringBuffer();

        if(str != null && keystr != null){
            for(int i=0;i<str.length;i++){
                if(keystr.length > i){
                    temp.append("<font color="+keystr[i]+">" + str[i] +"</font>");
                }
            }
        }

        return Html.fromHtml(temp.toString());
    }
}
