/*
 * Adds paging state to DataBean: a page size (default 20), a 1-based current page, a total row
 * count, the page's list, an extra map and prev/next strings. setRows stores the total, recomputes
 * the page count through getPages and pulls the current page back into range. getStart and getEnd
 * turn page and size into a 0-based, end-exclusive row range clamped to rows. next() and setPage
 * use the cached pages field, which changes only through getPages, setRows or setPages.
 */
package cn.lornelor.cloudnanyang.pysh;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页bean
 */
public class PageBean extends DataBean {
	/**
	 * 每页多少个数据
	 */
	int linesPerPage = 20;
	/**
	 * 当前页
	 */
	int page = 1;
	/**
	 * 总页数
	 */
	int pages = 0;
	/**
	 * 总数据数量
	 */
	Long rows = 0L;
	/**
	 * 列表数据
	 */
	List list;
	/**
	 * 附加信息
	 */
	Map<String, Object> extra = new HashMap<String, Object>();
	/**
	 * 上一页
	 */
	String prev;
	/**
	 * 下一页
	 */
	String next;

	/**
	 * 总页数，没有数据时返回1
	 */
	public int getPages() {
		// Ceiling division: with 45 rows and 20 per page, 45 % 20 = 5, giving 2 + 1 = 3 pages.
		// Zero rows caches 0 but returns 1, and a page size of 0 throws ArithmeticException.
		int pages = (int) (rows % linesPerPage == 0 ? (rows / linesPerPage) : (rows / linesPerPage + 1));
		this.pages = pages;
		return pages == 0 ? 1 : pages;
	}

	/**
	 * 开始条数 ，从0开始
	 */
	public int getStart() {
		// Page 3 at 20 per page gives 40, so with 45 rows the range is 40 to 45. A page beyond the
		// data clamps to start = rows, which makes the range empty.
		int start = linesPerPage * (page - 1);
		if (start > getRows().intValue())
			start = getRows().intValue();
		if (start < 0)
			start = 0;
		return start;
	}

	/**
	 * 到第几条
	 */
	public int getEnd() {
		int end = getStart() + getLinesPerPage();
		if (end > rows.intValue())
			end = rows.intValue();
		return end;
	}

	public PageBean() {
	}

	public PageBean(int pageSize) {
		this.linesPerPage = pageSize;
	}

	public PageBean(HttpResult result) {
		super(result);
	}

	public int getLinesPerPage() {
		return linesPerPage;
	}

	public void setLinesPerPage(int linesPerPage) {
		this.linesPerPage = linesPerPage;
	}

	public void next() {
		// Before setRows or setPages the cached count is 0, so this does nothing.
		if (page < pages)
			page++;
	}

	public void previous() {
		if (page > 0)
			page--;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		if (page < 1)
			page = 1;
		// With pages at 0, as before setRows is called, the page is kept and setRows clamps it
		// later.
		this.page = pages > 0 && page > pages ? pages : page;
	}

	public Long getRows() {
		return rows;
	}

	public void setRows(Long rows) {
		if (rows == null)
			this.rows = 0L;
		else
			this.rows = rows;
		getPages();
		// With zero rows the cached count is 0, so page becomes 0, and getStart then clamps its
		// negative result to 0.
		if (page > pages)
			page = pages;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public Map<String, Object> getExtra() {
		return extra;
	}

	public void setExtra(Map<String, Object> extra) {
		this.extra = extra;
	}

	public void addExtra(String key, Object value) {
		// Recreates the map if setExtra stored null.
		if (extra == null)
			extra = new HashMap<String, Object>();
		extra.put(key, value);
	}

	public Object getExtra(String key) {
		// A null map is treated like a missing key.
		if (extra == null)
			return null;
		return extra.get(key);
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public String getPrev() {
		return prev;
	}

	public void setPrev(String prev) {
		this.prev = prev;
	}

	public String getNext() {
		return next;
	}

	public void setNext(String next) {
		this.next = next;
	}

}
