/*
 * Stand-in for Apache WSIF's org.apache.wsif.WSIFMessage, which Maven Central does not serve. It
 * holds only the members the workflow part calls (BPELServiceBean, FlowHelper).
 */
package org.apache.wsif;

import java.util.Iterator;
import java.util.Properties;

/**
 * A message of named parts.
 */
public interface WSIFMessage {

    Object getObjectPart(String name);

    void setObjectPart(String name, Object part);

    Iterator getPartNames();

    void setParts(Properties source);
}
