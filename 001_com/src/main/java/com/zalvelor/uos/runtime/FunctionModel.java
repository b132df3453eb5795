package com.zalvelor.uos.runtime;

import java.lang.reflect.Method;

/**
 * One call parsed from a request XML by ExecutionSerializer: the service object, the method to
 * invoke on it with its parameters, and whether ExecutionDelegate brackets the call with a
 * UserTransaction.
 */
public class FunctionModel {
  private long generatedTime;
  private Object serviceObject;
  private Method funcMethod;
  private Object[] parameters;
  private Class[] parameterTypes;
  private boolean userTransaction;

  public FunctionModel(long generatedTime, Object serviceObject, Method funcMethod, Object[] parameters,
      Class[] parameterTypes, boolean userTransaction) {
    this.generatedTime = generatedTime;
    this.serviceObject = serviceObject;
    this.funcMethod = funcMethod;
    this.parameters = parameters;
    this.parameterTypes = parameterTypes;
    this.userTransaction = userTransaction;
  }

  /**
   * The request carries no service id; the service class name (the request's serviceName) stands
   * for it in the log lines.
   */
  public String getServiceId() {
    return serviceObject.getClass().getName();
  }

  public Object getServiceObject() {
    return serviceObject;
  }

  public Method getFuncMethod() {
    return funcMethod;
  }

  public Object[] getParameters() {
    return parameters;
  }

  public boolean isUserTransaction() {
    return userTransaction;
  }
}
