// Stand-in for the outside app-context class, which this project does not ship: a plain wrapper
// over an Android Context.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
 public ReactApplicationContext(Context base) {
  super(base);
 }
}
