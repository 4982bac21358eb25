/*
 * Declares getter and setter pairs for a cluster record's id, name, order id and application type;
 * orderId is a boxed Integer, so it may be null.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_DsClusterRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$orderId();
    public void realmSet$orderId(Integer value);
    public String realmGet$applicationType();
    public void realmSet$applicationType(String value);
}
