/*
 * Stand-in for WebSphere's naming client com.ibm.websphere.naming.WsnInitialContextFactory (not on
 * Maven Central), which admin clients such as 001 uostest.RuntimeConfig name to reach a server. It
 * hands out the context of this process (the host's default InitialContext); the provider URL is
 * not used.
 */
package com.ibm.websphere.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class WsnInitialContextFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        return new InitialContext();
    }
}
