/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.quick.business.ui.login.bean;

public class LoginBean {
}
