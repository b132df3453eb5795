package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * EXCEPTION Represents an invalid object. This exception will be reported by
 * the WAPI workflow client interface when an invalid model object is used.
 */
public abstract class WMInvalidObjectException extends WMWorkflowException {

	/**
	 * The offending value; it may be null, as WMInvalidSessionException passes.
	 */
	private Object object;

	protected WMInvalidObjectException(String errorId, Object object) {
		super(new WMError(errorId));

		this.object = object;
	}
	
	public Object getObject(){
		return object;
	}
	
	@Override
    public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append(this.getClass().getName()).append('@');
		// identityHashCode is printed in decimal, unlike the hex in Object.toString.
		buffer.append(System.identityHashCode(this)).append("[");

		buffer.append(this.getError().toString()).append(":");
		
		buffer.append(WMError.OBJECT_STR);
		buffer.append("='");
		// StringBuffer prints a null object as the text null.
		buffer.append(object);
		buffer.append("'");
		buffer.append(']');

		return buffer.toString();
	}

	/**
	 * Returns the detailed message string of the exception.
	 * 
	 * @return the message string.
	 */

	@Override
	public String getMessage() {

		StringBuffer messageBuf = new StringBuffer(getError().toString());

		messageBuf.append(": ");

		messageBuf.append(WMError.OBJECT_STR);
		messageBuf.append("='");
		messageBuf.append(object);
		messageBuf.append("'");

		return messageBuf.toString();
	}
}
