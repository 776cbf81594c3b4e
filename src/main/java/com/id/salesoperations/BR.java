/*
 * Constant integer ids for bindable data binding variables, numbered from zero.
 */
package com.id.salesoperations;

public class BR {
  public static final int _all = 0;
  
  public static final int forgotPasswordViewModel = 1;
  
  public static final int loginViewModel = 2;
}
