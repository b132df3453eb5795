/*
 * Declares a single boolean check of a user code against a password.
 */
package com.zalvelor.uos.oaas.login;

/**
 * 内部人员管理接口
 */

public interface UserManagerIntf {

  boolean checkUserPwd(String usercode, String pwd);
}
