/*
 * Holds a fixed table of reason labels for standby list changes: index 0 is the default, indexes 1
 * to 7 are additions and 8 to 13 are deletions.
 */
package app.standby;

public class ChangeReasons {
  public static String[] REASONS = {
    "default", 
    "added_from_mars_auto", 
    "added_from_user_manual", 
    "added_from_anomaly_auto", 
    "added_from_anomaly_manual", 
    "added_from_pre_o", 
    "added_from_policy_in_china", 
    "added_from_unknown", 
    "deleted_from_mars_auto", 
    "deleted_from_user_manual", 
    "deleted_from_post_o", 
    "deleted_from_whitelist", 
    "deleted_from_policy_in_china", 
    "deleted_from_unknown"
  };
}
