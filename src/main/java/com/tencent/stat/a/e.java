/*
 * Abstract event that builds one JSON record. The constructor captures the context, a timestamp in
 * seconds, the given int and values read from StatConfig, o and k. b(JSONObject) writes the shared
 * fields under short keys and then hands the object to the subclass's a(JSONObject) for its own
 * fields. d() runs that fill on a new object and returns its text.
 */
package com.tencent.stat.a;

import android.content.Context;

import com.tencent.stat.DeviceInfo;
import com.tencent.stat.StatConfig;
import com.tencent.stat.common.k;
import com.tencent.stat.o;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class e
{
  private static volatile boolean a = false;
  protected String b = null;
  protected String i = null;
  protected int d;
  protected String g = null;
  protected DeviceInfo e = null;
  protected String j = null;
  protected String h = null;
  protected Context context;
  protected long c;
  protected int index;

  e(Context context, int paramInt)
  {
    this.context = context;
    // Whole seconds, truncated: 5999 ms gives 5. This value is written as "ts".
    this.c = (System.currentTimeMillis() / 1000L);
    this.d = paramInt;
    this.b = StatConfig.getAppKey(context);
    this.g = StatConfig.getCustomUserId(context);
    // May be null; b(JSONObject) then omits "ui", "mc", "ut" and "ia".
    this.e = o.a(context).b(context);
    this.index = k.w(context);
    this.i = k.n(context);
    this.h = StatConfig.getInstallChannel(context);
  }

  public abstract boolean a(JSONObject paramJSONObject)
    throws JSONException;

  public boolean b(JSONObject paramJSONObject)
  {
    try
    {
      k.a(paramJSONObject, "ky", this.b);
      // The "et" value comes from the subclass's a() result, so subclasses decide the event type.
      paramJSONObject.put("et", a().a());
      if (this.e != null)
      {
        paramJSONObject.put("ui", this.e.getImei());
        k.a(paramJSONObject, "mc", this.e.getMac());
        paramJSONObject.put("ut", this.e.getUserType());
      }
      k.a(paramJSONObject, "cui", this.g);
      // "av" and "ch" are written for every event type except SESSION_ENV.
      if (a() != f.SESSION_ENV)
      {
        k.a(paramJSONObject, "av", this.i);
        k.a(paramJSONObject, "ch", this.h);
      }
      k.a(paramJSONObject, "mid", StatConfig.getMid(this.context));
      paramJSONObject.put("idx", this.index);
      paramJSONObject.put("si", this.d);
      paramJSONObject.put("ts", this.c);
      // "ia" is 1 only for user type 0 when k.E(context) returns 1; otherwise the key is absent.
      if ((this.e != null) && (this.e.getUserType() == 0) && (k.E(this.context) == 1))
        paramJSONObject.put("ia", 1);
      // The subclass result becomes this method's result. Any Throwable in the fill gives false,
      // with the object keeping the keys already written.
      return a(paramJSONObject);
    }
    catch (Throwable t){}
    return false;
  }

  public Context c()
  {
    return this.context;
  }

  public abstract f a();

  public long b()
  {
    return this.c;
  }

  public String d()
  {
    JSONObject localJSONObject;
    String str = "";
    try
    {
      localJSONObject = new JSONObject();
      // The boolean result is not checked, so a partly filled object is still serialized. The
      // empty string is returned only when this block throws.
      b(localJSONObject);
      str = localJSONObject.toString();
    }
    catch (Throwable localThrowable)
    {
    	
    }
    return str;
  }
}
