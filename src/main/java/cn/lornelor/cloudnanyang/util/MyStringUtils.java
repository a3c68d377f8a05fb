/*
 * Static helpers for the app's text handling: validity checks on strings, lists and numbers,
 * masking and spacing of phone numbers, ID-number validation, count and duration formatting,
 * picking image URLs and colours from news and hotline beans, and coloured or clickable spans on
 * TextViews. Many helpers return a default (an empty string, "0", a colour or a label) instead of
 * throwing. Many route their checks through isString, which rejects null, the text "null" and
 * blank input. The collapse/expand pair textEndClose and textEndOpen call each other from click
 * handlers, and each waits for a layout pass before measuring the TextView. Only constants are
 * kept at class level.
 */
package cn.lornelor.cloudnanyang.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MyStringUtils {

	/**
	 * 获取必传的字段 处理空串问题
	 */
	public static String getMustString(String reallyString,String defultString){
		// Falls back whenever reallyString fails isString, so null, blank or the literal text
		// "null" all yield defultString.
		return isString(reallyString)?reallyString:defultString;
	}
	
	/**
	 * 兼容处理json转换的时候出现的左右多一个"
	 * @param jsonString
	 */
	public static String removeOuterQuotes(String jsonString) {
	        //^\"(.*)\"$
	        Pattern p=Pattern.compile("^\"(.*)\"$");
	        // Strips exactly one pair of surrounding double quotes: "\"abc\"" becomes abc, while
	        // text quoted on one side only is returned unchanged; since . does not match line
	        // breaks here, input containing a newline is never stripped.
	        Matcher m=p.matcher(jsonString);

	        if (m.matches()) {
	            jsonString=m.group(1);
	        }
	        return jsonString;
	    }
	
	/**
	 * 设置不同字符不同颜色的方法
	 * @param text		完整字符串
	 * @param keyword		要改变颜色的值
	 * @param color		要改变的颜色
	 * @return
	 */
    public static SpannableStringBuilder setTextColor(String text, String keyword, int color) {
    	// Counts matches by splitting on the literally quoted keyword; split drops trailing empty
    	// pieces, so when the text ends with the keyword every piece is followed by a match,
    	// otherwise the last piece is not. Example: "abcabd" with "ab" splits into ["", "c", "d"],
    	// giving 2 matches.
    	String[] sourceStrArray = text.split(Pattern.quote(keyword));
    	List<Entity> matches = new ArrayList<>(sourceStrArray.length);
    	int mark = 0;
    	int max = text.endsWith(keyword) ? sourceStrArray.length : sourceStrArray.length - 1;
    	for (int i = 0; i < max; i++) {
    		Entity e = new Entity();
    		if (i == 0) {
    			mark = text.indexOf(keyword);
    		} else {
    			// Each search resumes at the previous match's end, so matches never overlap: for
    			// "abcabd" the ranges become [0,2) and [3,5).
    			mark = text.indexOf(keyword, matches.get(i - 1).end);
    		}
    		e.start = mark;
    		e.end = mark + keyword.length();
    		matches.add(e);
    	}
    	SpannableStringBuilder style=new SpannableStringBuilder(text);
    	try{
    		for (int i = 0; i < matches.size(); i++) {
    			// SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text later inserted
    			// at either edge of a match.
    			style.setSpan(new ForegroundColorSpan(color), matches.get(i).start, matches.get(i).end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       	 	}
    	}catch (Exception e){
    	 
    	}
       	return  style;
    }

	/**
	 * Half-open range of one keyword match: start is its first index, end is one past its last.
	 */
	public static class Entity{
		public int start;
		public int end;

		@Override
		public String toString() {
			return "Entity{" +
					"start=" + start +
					", end=" + end +
					'}';
		}
	}


	/**
	 * 判断是否是有效的密码格式
	 * @param 格式文本
	 * @return true 表示格式正确。false 表示小于6位
	 */
	public static boolean isPassWord(Editable text) {
		// Null is invalid; otherwise only the length counts, so any six characters, spaces
		// included, pass.
		if(text == null) return false;
		return text.length() >= 6;
	}

	/**
	 * 将手机号设置为隐私类型
	 * parameters phoneNumber
	 */
	public static String setPhonePasswordType(String phoneNumber){
		// Only 11-character input is masked: the characters at indices 3 to 6 become four
		// asterisks, so 12345678901 shows as 123****8901.
		if(phoneNumber==null){
			return "未绑定手机号";
		}else if(phoneNumber.length()!=11){
			return "手机号码长度异常";
		}else {
			StringBuffer stringBuffer = new StringBuffer(phoneNumber);
			stringBuffer.replace(3, 7, "****");
			return stringBuffer.toString();
		}

	}
 

	/**
	 * 手机号添加间隔
	 * @param phoneNumber
	 * @return
	 */
	public static String phoneShowSpace(String phoneNumber) {
		// 判断参数是否为空
		if (!isString(phoneNumber)) {
			return phoneNumber;
		}
		// Shorter input is returned untouched because the insert at index 12 would run past the
		// end: with 6 digits the builder holds only 11 characters by then.
		if (phoneNumber.length() < 7) {
			return phoneNumber;
		}
		StringBuilder stringBuilder=new StringBuilder(phoneNumber);

		// Each offset counts in the already-extended string: 12345678901 becomes "+86 123 4567
		// 8901", which is then prefixed with the sent-code notice.
		stringBuilder.insert(0,"+86 ").insert(7, " ").insert(12, " ");
		stringBuilder.insert(0,"验证码已发送至 ");
		return  stringBuilder.toString();
	}

	/**
	 * 判断字符串是否合法
	 *
	 * @param str
	 * @return true 有效数据 ,false 无效数据
	 */
	public static boolean isString(String str) {

		if (str == null) {
			return false;
		}
		// The comparison is case-sensitive, so "NULL" or "Null" count as valid; blank means empty
		// after trim, so "  " fails while " a " passes.
		if(str.equals("null")){
			return false;
		}
		if (str.trim().length() == 0) {
			return false;
		}

		return true;
	}
	/**
	 * 判断字符串是否合法
	 *
	 * @param str
	 * @return true 有效数据 ,false 无效数据
	 */
	public static boolean isString(Editable str) {

		if (str == null) {
			return false;
		}
		// Unlike the String overload, the text "null" counts as valid here.
		if(str.toString().trim().length() == 0){
			return false;
		}

		return true;
	}

	/**
	 * True only for a non-null list with at least one element; the elements themselves are not
	 * checked.
	 */
	public static boolean haveData(List<?> list) {
		if (list == null) {
			return false;
		}
		if(list.size() == 0){
			return false;
		}

		return true;
	}
 

	/**
	 * Looser than isString: only null and "" fall back to nulltext, so "  " or "null" come back as
	 * they are.
	 */
	public static String returnMessage(String str, String nulltext) {
		if (str == null) {
			return nulltext;
		}
		if (str.length() == 0) {
			return nulltext;
		}
		return str;
	}

	/**
	 * 转换为int型数字，转换失败返回0
	 * @param v
	 * @return
	 */
	public static int IntagerValueOf(String v) {
		// Unparsable input, null and a real "0" all yield 0, so callers cannot tell them apart.
		int value = 0;
		try {
			value = Integer.valueOf(v);
		} catch (Exception e) {

		}
		return value;
	}

	/**
	 * 判断是否是int型数字
	 * @param v
	 * @return
	 */
	public static int isNum(String v) {
		// Returns the parsed value, not a flag; -1 marks failure, so input "-1" looks the same as
		// a non-number, and null also yields -1.
		int value = -1;
		try {
			value = Integer.valueOf(v);
		} catch (NumberFormatException e) {

		}
		return value;
	}

	/**
	 * 获取指定的正则过滤之后的数据
	 * @return
	 * @throws PatternSyntaxException
	 */
	public static String stringFilter(String str) throws PatternSyntaxException {
		// The regex escapes only the colon, so the class removes / : * ? < > | " plus newline and
		// tab; a<b>:c becomes abc, and every other character, backslash included, remains.
		String regEx="[/\\:*?<>|\"\n\t]"; // 要过滤掉的字符
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("");
	}
 

	/**
	 * 将图片的路径转换为Base64编码
	 * 
	 * @return 读取失败时返回null
	 */
	public static String getImageBase64(String imageFile) {

       byte[] data = null;

       InputStream in;

       try {

           in = new FileInputStream(imageFile);

           // Sizes the buffer from available() and issues a single read into it; the result is
           // labelled as JPEG whatever the file holds, and Base64.DEFAULT inserts line breaks into
           // the encoded text.
           data = new byte[in.available()];

           in.read(data);

           in.close();

       } catch (IOException e) {

           e.printStackTrace();

           // Any read failure, including a missing file, yields null instead of a partial string.
           return null;

       }

 
        // 返回Base64编码过的字节数组字符串

       return "data:image/jpeg;base64," + Base64.encodeToString(data, Base64.DEFAULT);

     


	}
	  
	/**
	 * 根据时间数据获取对应日期
	 * @return
	 */
	public static String getDate(String str){
		try {
			// Keeps the first ten characters, e.g. the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss
			// string; null or shorter input throws inside and gives an empty string.
			return str.substring(0, 10);
		}catch (Exception e){
			return "";
		}
	}
	
	//用于级别的计算	
	public static final int FORMAT_NUM_TYPE_Up = 0;					//向上取整
    /**
     * These values equal BigDecimal's legacy ROUND_UP, ROUND_DOWN and ROUND_HALF_UP codes and are
     * handed straight to BigDecimal.divide as the rounding mode.
     */
    public static final int FORMAT_NUM_TYPE_DOWN = 1;			//向下取整   
    public static final int FORMAT_NUM_TYPE_45 = 4;				//四舍五入 	
	
	
	
	/**
	 * 根据int型的数量，按指定的取整方式，按万、亿计算展示
	 * @param num 要展示的整数
	 * @param mode 取整方式
 	 * @return 展示的大小
	 */
	public static String formatNum(int num,int mode){
		// Below 10,000 the number is shown as is; from 10,000 to under 100,000,000 it is shown in
		// 万 with one decimal, and from 100,000,000 up in 亿.
		return formatWithUnit(mode, new StringBuffer(), new BigDecimal ("10000"), new BigDecimal("100000000"),new BigDecimal(num));
	}
	
	/**
	 * 根据int型的数量    采用向下取整 算法 ,按万、亿计算展示
	 *	@param num 要展示的整数
 	 * @return
	 */
	public static String formatNum(int num){
		return formatNum(num,FORMAT_NUM_TYPE_DOWN);
	}

	/**
	 * 根据long型的数量    采用向上取整 算法 ,按万、亿计算展示
	 * @param num
	 * @return
	 */
	public static String formatNum(Long num){
		if(num == null){
			return "0";
		}
		// Same scale as the int overload but rounding up, so 10,001 shows as 1.1万.
		return formatWithUnit(FORMAT_NUM_TYPE_Up, new StringBuffer(), new BigDecimal ("10000"), new BigDecimal("100000000"),new BigDecimal(num.longValue()));
	}
	
	
	
	/**
	 * 格式转换
	 * @param roundingMode
	 * @param result
	 * @param tenThousand
	 * @param hundredMillion
	 * @param number
	 * @return
	 */
	private static String formatWithUnit(int roundingMode,StringBuffer result,BigDecimal tenThousand,BigDecimal hundredMillion,BigDecimal number){
		String endString = "";
		String unit = "";
		// BigDecimal.compareTo returns exactly -1, 0 or 1, which these == tests depend on.
		if(number.compareTo(tenThousand)==-1){
			result.append(number.toString());
		}else if((number.compareTo(tenThousand)==0 && number.compareTo(tenThousand)==1) || number.compareTo(hundredMillion)==-1){
			endString=number.divide(tenThousand,1,roundingMode).toString();
			unit = "万";
		}else if(number.compareTo(hundredMillion)==0 || number.compareTo(hundredMillion)==1){
			endString=number.divide(hundredMillion,1,roundingMode).toString();
			unit = "亿";
		}
		// Drops a trailing .0 and otherwise keeps one decimal: rounding down, 12,345 gives "1.2"
		// and becomes 1.2万, while 10,000 gives "1.0" and becomes 1万.
		if(!"".equals(endString)){
			int index = endString.indexOf(".");			
			if(index==-1){
				result.append(endString).append(unit);
			}else if(!endString.substring(index+1, index+1+1).equals("0")){
				result.append(endString.substring(0,index+1+1)).append(unit);
			}else{
				result.append(endString.substring(0,index)).append(unit);
			}
		}
		if(result.length()==0){
			return "0";
		}else{
			return result.toString();
		}
	}
	
	/**
	 * 设置 对应的封面图的地址
	 */
	public static String getCoverImageUrl(List<NewsItem.CoverImagesListBean> coverImages,boolean big){
		// big selects the first entry flagged isCoverBool, otherwise the first unflagged one; with
		// no match the first entry's URL is used, and a null or empty list gives an empty string.
		if(coverImages!=null && coverImages.size()>0){
			for(int i=0;i<coverImages.size();i++){
				if(big){
					if(coverImages.get(i).isCoverBool()){
						return coverImages.get(i).getUrl();
					}
				}else{
					if(!coverImages.get(i).isCoverBool()){
						return coverImages.get(i).getUrl();
					}
				}
			}
			return coverImages.get(0).getUrl();
		}
		return "";
	}
	/**
	 * 设置 对应的封面图的地址
	 */
	public static String getHotlineCoverImageUrl(List<HotLineBean.AttachmentListBean> coverImages){
		if(coverImages!=null && coverImages.size()>0){
			for(int i=0;i<coverImages.size();i++){
				// Takes the first non-null attachment with a valid URL whose file type is the text
				// "0"; there is no fallback, so otherwise an empty string comes back.
				if(coverImages.get(i)!=null && isString(coverImages.get(i).getFileUrl())&& coverImages.get(i).getFileType().equals("0")){
					return coverImages.get(i).getFileUrl();
				}
			}
		}
		return "";
	}
	/**
	 * 获取封面图的地址
	 */
	public static String getCoverImageUrl(List<NewsItem.CoverImagesListBean> coverImages){
		// Behaves like the two-argument version with big set to true.
		if(coverImages!=null && coverImages.size()>0){
			for(int i=0;i<coverImages.size();i++){
				if(coverImages.get(i).isCoverBool()){
					return coverImages.get(i).getUrl();
	 			}
 			}
			return coverImages.get(0).getUrl();
		}
		return "";
	}

	/**
	 * 获取封面色值
	 * return 返回色值
	 */
	public static String getCoverImageColor(List<NewsItem.CoverImagesListBean> coverImages){
		if(coverImages!=null && coverImages.size()>0){
			for(int i=0;i<coverImages.size();i++){
			 	// The first entry whose colour value passes isString wins; the fallback #036EB8 is
			 	// also the base of getToumingColor's default.
			 	if(isString(coverImages.get(i).getColorValue())){
					return coverImages.get(i).getColorValue();
				}
			}
		}
		return "#036EB8";
	}
	/**
	 * 获取透明色值
	 * return 返回色值
	 */
	public static String getToumingColor(String color){
		// Inserting 00 after the # turns #RRGGBB into #00RRGGBB, an ARGB colour with zero alpha as
		// Color.parseColor reads it: #036EB8 becomes #00036EB8.
		if(isString(color) && color.indexOf("#")==0){
			return color.replace("#","#00");
		}
		return "#00036EB8";
	}
	/**
	 * 获取名称
	 * return 返回名字
	 */
	public static String getUserName(String name){
		// Null, blank or "null" names are shown as 匿名.
		if(isString(name)){
			return name;
		}
		return "匿名";
	}

	/**
	 * 获取 头像的url
	 * @param coverImages
	 * @return
	 */
	public static String getHeaderImageUrl(List<NewsItem.CoverImagesListBean> coverImages){
		if(coverImages!=null && coverImages.size()>0){
			for(int i=0;i<coverImages.size();i++){
				// Picks the first entry not flagged as cover; unlike getCoverImageUrl there is no
				// fallback to the first entry.
				if(!coverImages.get(i).isCoverBool()){
					return coverImages.get(i).getUrl();
				}
			}
		}
		return "";
	}

	public static String getAutoUrl(List<NewsItem.ArticleAttachmentsListBean> list) {
		if(list!=null && list.size()>0){
			// Only the first attachment is consulted; later entries are ignored even when the
			// first has no URL.
			if(list.get(0)!=null && isString(list.get(0).getUrl())){
				return list.get(0).getUrl();
			}
		}
		return "";
	}

	/**
	 * 秒转成 时分秒
	 * @param second
	 * @return
	 */
	public static String StringsecondToTime(long second) {
		// Hours are not wrapped at 24 and each field is zero-padded to at least two digits: 3725
		// gives 01:02:05 and 90000 gives 25:00:00.
		long hours = second / 3600;
		long minutes = (second % 3600) / 60;
		long seconds = second % 60;
		StringBuilder sb = new StringBuilder();
		String text_hours=hours > 9 ? String.valueOf(hours) : "0" + hours;
		
		String text_minutes=minutes > 9 ? String.valueOf(minutes) : "0" + minutes;
		
		String text_seconds=seconds > 9 ? String.valueOf(seconds) : "0" + seconds;
		
		sb.append(text_hours)
				.append(":")
				.append(text_minutes)
				.append(":")
				.append(text_seconds);
		return sb.toString();
	}

	/**
	 * 获取扩展字段
	 * extFieldsList 列表
	 * @return 返回字段值
	 */

	public static String getExtFields(ArrayList<NewsItem.ExtFieldsListBean> extFieldsList, String label) {
		if(extFieldsList!=null ){
			for(NewsItem.ExtFieldsListBean item:extFieldsList){
				// The first item with a matching label and a non-null value wins; a match with a
				// null value is skipped, so a later item with the same label can still supply one.
				if(item!=null && label.equals(item.getLabel()) ){
					if( item.getFieldValue()!=null){
						return item.getFieldValue();
					}

				}
			}
		}

		return "";
	}

	/**
	 * 验证身份证号码
	 * @param cardNo 身份证号
	 * @return 验证通过返回true
	 */
	public static boolean isIDNumber(String cardNo)
	{
		if(!isString(cardNo)){
			return false;
		}

		// The first alternative accepts 18 characters with a birth year starting 18, 19 or 20,
		// month 01–12, day 01–31 and a digit or X last; the second accepts 15 digits with a
		// two-digit year. Day and month are checked only by pattern, not against each other.
		String regex = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|"
				+ "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
		if (cardNo.matches(regex)) {//判断身份证格式是否正确
			if (cardNo.length() == 18) {//判断身份证位数是否正确
				try {
					char[] charArray = cardNo.toCharArray();
					//前十七位加权因子  
					int[] idCardWi = new int[] { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
					//这是除以11后，可能产生的11位余数对应的验证码  
					String[] idCardY = new String[] { "1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2" };
					int sum = 0;
					// Weighted sum of the first 17 characters; the regex has already made them
					// digits, so parseInt does not fail on them.
					for (int i = 0; i < idCardWi.length; i++) {
						int current = Integer.parseInt(String.valueOf(charArray[i]));
						int count = current * idCardWi[i];
						sum += count;
					}

					char idCardLast = charArray[17];
					// The remainder indexes the check table: a sum of 189 leaves 2, so the 18th
					// character must be X, in either case.
					int idCardMod = sum % 11;
					if (idCardY[idCardMod].toUpperCase().equals(String.valueOf(idCardLast).toUpperCase())) {
						return true;
					} else {
						return false;
					}

				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}

			} else if (cardNo.length() == 15) {
				// 15-digit numbers carry no check character, so passing the regex is enough.
				return true;
			}
		}
		return false;
	}

	/**
	 * 将搜索关键字的颜色加深
	 * @param text
	 * @param keyWord
	 */
	public static void mateSearchTextColor(TextView text, String keyWord, String colorValue) {
		// Exact keyword matching only, without the shortened-keyword fallback.
		mateSearchTextColor(false,text,keyWord,colorValue);
	}
 	/**
	 * 将搜索关键字的颜色加深,排重处理
	 * 模糊标志  boolean ，为 true 时若文字内容不包含keyword，则依次截短keyword从末尾去字，匹配到的最长前缀加深颜色
	 * @param text
	 * @param keyWord
	 */
	public static void mateSearchTextColor(boolean jingJueTextColor,TextView text, String keyWord,String colorValue) {
		// Leaves the view untouched for a null view, an empty keyword or empty text.
		if(text==null || TextUtils.isEmpty(keyWord)) return;
		CharSequence sequence = text.getText();
		if (TextUtils.isEmpty(sequence)) return;
		// When the whole text equals the keyword, the view's own text colour changes instead of
		// adding spans, and that colour stays for text set later; #0281CB is used when colorValue
		// is empty.
		if(sequence.toString().equals(keyWord)){
			//都是搜索的数据
			if(TextUtils.isEmpty(colorValue)){
				text.setTextColor(Color.parseColor("#0281CB"));
			}else{
				text.setTextColor(Color.parseColor(colorValue));
			}
		}else if(sequence.toString().indexOf(keyWord) != -1){
			//搜索词能找到
			text.setText(TextUtils.isEmpty(colorValue)?setTextColor(sequence.toString(), keyWord, Color.parseColor("#0281CB")):setTextColor(sequence.toString(), keyWord, Color.parseColor(colorValue)));
		}else if(jingJueTextColor){
			//模糊搜素查找
			for(int i=0;i<keyWord.length();i++){
				// Shrinks the keyword from its end and stops at the first, thus longest, prefix
				// found: keyword abcd against text xaby highlights ab; the shortest prefix tried
				// is one character.
				String keywordShort = keyWord.substring(0,keyWord.length()-i);
				if(sequence.toString().indexOf(keywordShort) != -1){
					//次短的搜索词能找到
					text.setText(TextUtils.isEmpty(colorValue)?setTextColor(sequence.toString(), keywordShort, Color.parseColor("#0281CB")):setTextColor(sequence.toString(), keywordShort, Color.parseColor(colorValue)));
					return;
				}
			}
		}
	}

	/**
	 * 内容超出字数 使用…代替
	 * @param content 原文字内容
	 * @param length 文字最大长度 包括省略号
	 * @return
	 */
	public static String getEndMoreString(String content,int length){
		if(isString(content)) {
			// length includes the ellipsis: length 10 on a 12-character string keeps 9 characters
			// plus …, 10 in total; invalid content gives an empty string.
			if (content.length() <= length) {//字数没有超出
				return content;
			}
 			return content.substring(0, length - 1) + "…";
		}
		return "";
	}

	/**
	 *   收起状态：文字超过指定行数时截断，并在末尾添加可点击的展开文字
	 *   1.当字数不足最大行数：直接显示原文
	 *   2.超出最大行数：截断并设置点击事件，点击后展开
	 * @param context
	 * @param textView 名称显示
	 * @param maxLine 收起时显示的行数
	 * @param src 文字信息
	 * @param delete 收起状态末尾显示的文字
	 * @param expand 展开状态末尾显示的文字
	 * @param colorID 末尾文字的颜色资源ID
	 */
	public static void textEndClose(final Context context, final TextView textView,
									final int maxLine, final String src, final String delete,
									final String expand , final int colorID) {
		//判断字符串是否有效，否则直接返回
		if (TextUtils.isEmpty(src)) {
			return;
		}
		// 布局完成后才能获取textview的宽度，需要加个监听器
		ViewTreeObserver vto = textView.getViewTreeObserver();
		// The width is zero until layout, so measuring waits for a global layout pass; the
		// listener removes itself at the end so the layout that setText causes does not rerun it.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// 按可用宽度和行数计算文字可显示的长度，并预留末尾文字的位置
				int paddingLeft = textView.getPaddingLeft();
				int paddingRight = textView.getPaddingRight();
				TextPaint textPaint = textView.getPaint();
				// Reserves room for the label by treating each of its characters as one text-size
				// wide.
				float extraIndent = textPaint.getTextSize() * delete.length(); //末尾文字的长度
				// Pixel budget is the width inside the padding times maxLine minus that reserve:
				// width 500, padding 20 each side, 3 lines, text size 40 and a two-character label
				// give 460×3−80 = 1300.
				float maxLength = (textView.getWidth() - paddingLeft - paddingRight)*maxLine - extraIndent;
				// ellipsize returns the text unchanged when it fits, otherwise a shorter string
				// ending in …, which is how truncation is detected below.
				CharSequence ellipsized = TextUtils.ellipsize(src, textPaint, maxLength, TextUtils.TruncateAt.END);

				//被截断时在尾巴上添加末尾文字
				if(ellipsized.length()<src.length()) {
					String textToShow = ellipsized + delete;
					SpannableStringBuilder spanStr = new SpannableStringBuilder(textToShow);
					//末尾文字着色
					spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorID)), textToShow.length()-delete.length(), textToShow.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

					// 设置展开的点击事件
					textView.setMovementMethod(LinkMovementMethod.getInstance());
					// Tapping the label lifts the line limit and hands over to textEndOpen, whose
					// own one-shot listener rebuilds the text on the next layout pass.
					spanStr.setSpan(new ClickableSpan() {
						@Override
						public void onClick(View v) {
							textView.setMaxLines(1000);
							textEndOpen(context, textView, maxLine, src, delete,   expand ,   colorID);
						}

						@Override
						public void updateDrawState(TextPaint ds) {
							// Overriding updateDrawState keeps the label in the chosen colour and
							// removes the default link underline.
							ds.setColor(context.getResources().getColor(colorID));
							ds.setUnderlineText(false);
						}
					}, spanStr.length() - delete.length(), spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// 设置显示样式
					textView.setText(spanStr);
				}else {
					textView.setText(src);
				}

				//最终需要把这个监听移除掉
 				textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}
	private static void textEndOpen(final Context context, final TextView textView,
									final int maxLine, final  String src,final  String delete,
									final String expand,final  int colorID) {
		//判断字符串是否有效，否则直接返回
		if (TextUtils.isEmpty(src)) {
			return;
		}
		// 布局完成后才能获取textview的宽度，需要加个监听器
		ViewTreeObserver vto = textView.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				int paddingLeft = textView.getPaddingLeft();
				int paddingRight = textView.getPaddingRight();
				TextPaint textPaint = textView.getPaint();
				float expandLength = textPaint.getTextSize() * expand.length(); //末尾文字的长度
				// A 1000-line budget lets the full text through in practice while still leaving
				// room for the expand label after it.
				float maxLength = (textView.getWidth() - paddingLeft - paddingRight)*1000 - expandLength;
				//在行尾添加末尾文字
				String textToShow = TextUtils.ellipsize(src, textPaint, maxLength, TextUtils.TruncateAt.END) + expand;

				SpannableStringBuilder spanStr = new SpannableStringBuilder(textToShow);
				//末尾文字着色
				spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorID)), textToShow.length()-expand.length(), textToShow.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

				// 设置收起的点击事件
				textView.setMovementMethod(LinkMovementMethod.getInstance());
				spanStr.setSpan(new ClickableSpan() {
					@Override
					public void onClick(View v) {



						// Restores the collapsed line limit, then textEndClose re-measures and
						// rebuilds the truncated text, so the two methods alternate on each tap.
						textView.setMaxLines(maxLine);
						textEndClose(context, textView, maxLine, src, delete,   expand ,   colorID);
					}

					@Override
					public void updateDrawState(TextPaint ds) {
						ds.setColor(context.getResources().getColor(colorID));
						ds.setUnderlineText(false);
					}
				}, spanStr.length() - expand.length(), spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// 设置显示样式
				textView.setText(spanStr);


				//最终需要把这个监听移除掉
				textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	/**
	 * 秒转成 分秒 00:00
	 * @param s
	 * @return
	 */
	public static String sToTime(String s){
		if(!isString(s)){
			return "";
		}
		try {
			// Minutes are not folded into hours: 125 gives 02:05 and 3600 gives 60:00; non-numeric
			// or overflowing input gives an empty string.
			int second = Integer.parseInt(s);
			int minutes = second / 60 ;
			int seconds = second % 60;
			StringBuilder sb = new StringBuilder();
			String text_minutes = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
			String text_seconds = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
			sb.append(text_minutes)
					.append(":")
					.append(text_seconds);
			return sb.toString();
		}catch (Exception e){
			return "";
		}

	}

}
