/*
 * Declares the paired Realm get/set accessors for a stored colour record: id, brightness, the
 * three colour channels and its creation time.
 */
package io.realm;

import java.util.Date;

public interface ch_galterel_androidenduser_model_user_UsedColorRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public float realmGet$brightness();
    public void realmSet$brightness(float value);
    /**
     * Each colour channel is held as its own int, while brightness is a float.
     */
    public int realmGet$red();
    public void realmSet$red(int value);
    public int realmGet$green();
    public void realmSet$green(int value);
    public int realmGet$blue();
    public void realmSet$blue(int value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
}
