/*
 * Standalone entry point that fetches one web page with Jsoup and discards the parsed document.
 */
package cn.lornelor.cloudnanyang.data;

import org.jsoup.Jsoup;

public class Crawl {
    public static void main(String[] args) throws Exception {
        String url = "http://www.qingting.fm/#/home";
        Jsoup.connect(url).get();
    }
}
