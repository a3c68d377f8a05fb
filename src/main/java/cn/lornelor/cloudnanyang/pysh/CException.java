/*
 * An unchecked exception with an optional message and cause; the cause is attached through
 * initCause instead of the superclass cause constructors.
 */
package cn.lornelor.cloudnanyang.pysh;

public class CException extends RuntimeException {

	private static final long serialVersionUID = -5220859421440167454L;

	public CException() {
		super();
	}

	public CException(String detailMessage, Throwable throwable) {
		super(detailMessage);
		super.initCause(throwable);
	}

	public CException(String detailMessage) {
		super(detailMessage);
	}

	public CException(Throwable throwable) {
		super.initCause(throwable);
	}
}
