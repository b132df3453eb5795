/*
 * Caches JNDI InitialContext objects in one static synchronized map shared by the whole JVM, so
 * repeated lookups reuse a context instead of creating one per call. The no-argument
 * getInitialContext builds a context from the environment's default JNDI settings; the
 * five-argument form builds one from explicit settings and stores it under a key derived from
 * them. Callers reach both through singleton(), and clearCtxMap drops every cached context so the
 * next call creates fresh ones.
 */
package com.zalvelor.uos.helpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * <p>Title: NamingHelper</p>
 * <p>Description: JNDI命名空间辅助类,提供获取InitialContext对象
 */
public class NamingHelper {
    private static final Logger _logger = Logger.getLogger(NamingHelper.class);
    /**
     * Map key for the context built with no explicit properties; it stays apart from keys built by
     * the five-argument method, which never start with '$'.
     */
    private static final String DEFAULT_CTX_NAME = "$UOS-WORKFLOW-DEFAULTCONTEXT";
    private static NamingHelper instance = new NamingHelper();
    private static final Map ctxMap = Collections.synchronizedMap(new HashMap());

    private NamingHelper() {
    }

    /**
     * getInitialContext
     *
     * @throws javax.naming.NamingException
     * @return InitialContext
     */
    public InitialContext getInitialContext() throws NamingException {
        InitialContext ctx = (InitialContext) ctxMap.get(DEFAULT_CTX_NAME);
        if (ctx == null) {
            ctx = new InitialContext();
            ctxMap.put(DEFAULT_CTX_NAME, ctx);
        }
        return ctx;
    }

    /**
     * getInitialContext
     *
     * @param contextFactory String
     * @param providerUrl String
     * @param pkgPrefixes String
     * @param username String
     * @param credentials String
     * @throws javax.naming.NamingException
     * @return InitialContext
     */
    public InitialContext getInitialContext(String contextFactory,
                                            String providerUrl,
                                            String pkgPrefixes,
                                            String username,
                                            String credentials) throws NamingException {
        // The key is the non-null arguments, each written as a field tag, its length, ':' and its
        // value, so different argument sets always give different keys.
        StringBuffer ctxName = new StringBuffer();
        Properties props = new Properties();
        if (contextFactory != null) {
            props.put(Context.INITIAL_CONTEXT_FACTORY, contextFactory);
            ctxName.append('f').append(contextFactory.length()).append(':').append(contextFactory);
        }
        if (providerUrl != null) {
            props.put(Context.PROVIDER_URL, providerUrl);
            ctxName.append('u').append(providerUrl.length()).append(':').append(providerUrl);
        }
        if (pkgPrefixes != null) {
            props.put(Context.URL_PKG_PREFIXES, pkgPrefixes);
            ctxName.append('p').append(pkgPrefixes.length()).append(':').append(pkgPrefixes);
        }
        // Credentials are applied, and enter the key, only when a username is given; credentials
        // passed with a null username are ignored. Example: username "ops" with credentials "pw"
        // adds "n3:ops" and then "c2:pw".
        if (username != null) {
            props.put(Context.SECURITY_PRINCIPAL, username);
            ctxName.append('n').append(username.length()).append(':').append(username);
            _logger.info("java.naming.security.principal:" + username);
            if (credentials != null) {
                props.put(Context.SECURITY_CREDENTIALS, credentials);
                ctxName.append('c').append(credentials.length()).append(':').append(credentials);
                _logger.info("java.naming.security.credentials:******");
            }
        }
        // Equal arguments return the same cached object, so every caller with those settings
        // shares one context.
        InitialContext ctx = (InitialContext) ctxMap.get(ctxName.toString());
        if (ctx == null) {
            ctx = new InitialContext(props);
            ctxMap.put(ctxName.toString(), ctx);
        }
        return ctx;
    }

    /**
     * singleton
     *
     * @return NamingHelper
     */
    public static NamingHelper singleton() {
        return instance;
    }

    /**
     * clearCtxMap
     */
    public void clearCtxMap() {
        // Clears the default and keyed contexts alike; the dropped contexts are not closed here.
        ctxMap.clear();
    }

}
