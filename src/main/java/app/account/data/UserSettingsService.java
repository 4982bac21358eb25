/*
 * Keeps per-item display settings (sort order, dashboard visibility, alert-dialog flag) in a
 * separate Realm and applies them to lists of UserSettingApplicable items. Each operation opens a
 * Realm from RealmManager's user-settings configuration, looks up UserSetting rows by item class
 * name plus a compound key of item id and a context string, and hands the Realm to closeRealm
 * afterwards. The apply and filter methods mutate the items they are given and return them in a
 * list, and the save and update methods write inside one transaction. A ScenarioType comparator
 * gives a default order, and many alias methods forward to a few core ones.
 */
package app.account.data;

import android.util.Log;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;
import ch.galterel.androidenduser.model.user.UserSetting;
import ch.galterel.androidenduser.model.user.UserSettingApplicable;
import app.repository.SessionTokens;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ApplicationSortKeyMapper;

public final class UserSettingsService {
    // The dashboard's settings context: DashboardViewModel's TAG, its simple class name (private
    // to its companion, so not readable from here).
    private static final String DASHBOARD_TAG = "DashboardViewModel";
    /**
     * Orders scenarios by view type first, and within a view type by subclass-specific keys.
     */
    public final Comparator<ScenarioType> scenarioComparator;
    public RealmManager realmService;

    public UserSettingsService(AccountTokenRepository accountService, RealmManager realmService) {
        this.realmService = realmService;
        this.scenarioComparator = new Comparator<ScenarioType>() {
            @Override
            public int compare(ScenarioType scenarioType, ScenarioType scenarioType2) {
                Pair otherKey;
                Pair firstKey;
                Pair secondKey;
                Pair scenarioPair = null;
                // When view types differ, only getScenarioSortOrder decides, and the keyed
                // comparison below is skipped.
                if (scenarioType.getViewType() != scenarioType2.getViewType()) {
                    return Intrinsics.compare(scenarioType.getScenarioSortOrder(), scenarioType2.getScenarioSortOrder());
                }
                // This assumes that two items with the same view type are the same subclass,
                // because scenarioType2 is cast to scenarioType's class.
                if (scenarioType instanceof ScenarioType.SimpleSystemScenario) {
                    scenarioPair = UserSettingsService.pairScenarios(UserSettingsService.this, ((ScenarioType.SimpleSystemScenario) scenarioType).getScenario(), ((ScenarioType.SimpleSystemScenario) scenarioType2).getScenario());
                    otherKey = null;
                    firstKey = null;
                } else if (scenarioType instanceof ScenarioType.ToggleSystemScenario) {
                    // Toggle system scenarios, and user scenarios below, always compare equal
                    // within a view type, so a stable sort such as sortedWith keeps their incoming
                    // order.
                    return 0;
                } else {
                    if (scenarioType instanceof ScenarioType.ApplicationScenario) {
                        scenarioPair = UserSettingsService.pairScenarios(UserSettingsService.this, ((ScenarioType.ApplicationScenario) scenarioType).getScenario(), ((ScenarioType.ApplicationScenario) scenarioType2).getScenario());
                        otherKey = null;
                        firstKey = null;
                    } else if (scenarioType instanceof ScenarioType.UserScenario) {
                        return 0;
                    } else {
                        if (scenarioType instanceof ScenarioType.DeviceScenario) {
                            // Device scenario keys have a null first element, so only the names
                            // can tell two of them apart.
                            firstKey = new Pair<>(null, ((ScenarioType.DeviceScenario) scenarioType).getDeviceScenario().getName());
                            otherKey = new Pair<>(null, ((ScenarioType.DeviceScenario) scenarioType2).getDeviceScenario().getName());
                        } else {
                            firstKey = null;
                            otherKey = null;
                        }
                    }
                }
                // Simple system and application scenarios take both keys from pairScenarios.
                // Device scenarios use the name keys set above, and any other type compares two
                // null keys.
                if (scenarioPair != null) {
                    firstKey = (Pair) scenarioPair.getFirst();
                    secondKey = (Pair) scenarioPair.getSecond();
                } else {
                    secondKey = otherKey;
                }
                Function1[] selectors = {ApplicationSortKeyMapper.SORT_ORDER_KEY, ApplicationSortKeyMapper.NAME_KEY};
                // compareValuesBy tries SORT_ORDER_KEY first and uses NAME_KEY only when the first
                // selector ties.
                int result = kotlin.comparisons.ComparisonsKt.compareValuesBy(firstKey, secondKey, selectors);
                if (result != 0) {
                    return result;
                }
                // A tie on both selectors is logged as a warning and treated as equal.
                Log.w("RoomDetailScenarioViewModel", "Failed comparison during default sort, case not covered");
                return 0;
            }
        };
    }

    // Builds ((type, name), (type, name)) keys for comparing two application scenarios.
    public static final Pair pairScenarios(UserSettingsService service, DsApplicationScenario dsApplicationScenario, DsApplicationScenario dsApplicationScenario2) {
        return new Pair<>(new Pair<>(dsApplicationScenario.getApplicationType(), dsApplicationScenario.getName()), new Pair<>(dsApplicationScenario2.getApplicationType(), dsApplicationScenario2.getName()));
    }

    /**
     * Closes the instance only when more than one instance of this configuration is open globally.
     * For example, with a count of 2 it closes, and with a count of 1 the last instance stays
     * open.
     */
    public final void closeRealm(Realm realm) {
        if (Realm.getGlobalInstanceCount(this.realmService.getUserSettingsRealmConfiguration()) > 1) {
            realm.close();
        }
    }

    public final UserSetting findSetting(String type, String id, String context, Realm realm) {
        // compoundKey is the id joined directly to the context, for example id 7 with context
        // Zones gives 7Zones. Returns the first match, or null when none exists.
        return (UserSetting) realm.where(UserSetting.class).equalTo("compoundKey", id + context).equalTo("type", type).findFirst();
    }

    /**
     * Realm instances are confined to their thread, so the caller must pass the returned instance
     * to closeRealm on the same thread.
     */
    public final Realm openRealm() {
        return Realm.getInstance(this.realmService.getUserSettingsRealmConfiguration());
    }

    /**
     * If no dashboard setting exists at all, the input list object itself is returned. Otherwise,
     * each item with a stored dashboard row has its show-on-dashboard and alert-dialog flags
     * overwritten, items without one keep theirs, and the order and sort orders are left
     * unchanged.
     */
    public final List<UserSettingApplicable> applyDashboardSettings(List<? extends UserSettingApplicable> list) {
        String tag = DASHBOARD_TAG;
        if (!hasSettingsFor(tag)) {
            return (List<UserSettingApplicable>) list;
        }
        ArrayList arrayList = new ArrayList();
        Realm openRealm = openRealm();
        for (UserSettingApplicable userSettingApplicable : list) {
            UserSetting findSetting = findSetting(userSettingApplicable.getClassName(), userSettingApplicable.getId(), tag, openRealm);
            if (findSetting != null) {
                userSettingApplicable.setShowOnDashboard(findSetting.isOnDashboard());
                userSettingApplicable.setShowAlertDialog(findSetting.getRequiresAlertDialog());
            }
            arrayList.add(userSettingApplicable);
        }
        closeRealm(openRealm);
        return arrayList;
    }

    /**
     * An empty input is returned as is. If the context has no rows at all, the list is sorted by
     * UserSettingComparator without per-item lookups. Otherwise, an item with a stored row takes
     * its saved sort order, and one without takes its list index. For example, with items A, B and
     * C where only C has saved order 0, they get orders 0, 1 and 0, and the stable sort gives A,
     * C, B.
     */
    public final List<UserSettingApplicable> applyZones(List<? extends UserSettingApplicable> list, String context) {
        if (list.isEmpty()) {
            return (List<UserSettingApplicable>) list;
        }
        if (!hasSettingsFor(context)) {
            return (List<UserSettingApplicable>) CollectionsKt.sortedWith(list, new UserSettingComparator<>(this));
        }
        ArrayList arrayList = new ArrayList();
        Realm openRealm = openRealm();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            UserSettingApplicable userSettingApplicable = list.get(i);
            String className = userSettingApplicable.getClassName();
            UserSetting findSetting = findSetting(className, userSettingApplicable.getId(), context, openRealm);
            if (findSetting != null) {
                userSettingApplicable.setSortOrder(findSetting.getSortOrder());
            } else {
                userSettingApplicable.setSortOrder(i);
            }
            arrayList.add(userSettingApplicable);
        }
        closeRealm(openRealm);
        return CollectionsKt.sortedWith(arrayList, new SortOrderComparator());
    }

    /**
     * Returns the dashboard items in input order, without sorting. Simple system scenarios, toggle
     * system scenarios that are apartment tiles, and ventilation unit scenarios are always kept
     * and never updated from settings. Any other item is kept only if it has a dashboard row with
     * isOnDashboard true. A found row overwrites the item's sort order and flags even when the
     * item is then dropped.
     */
    public final <T extends UserSettingApplicable> List<T> filterByDashboard(List<? extends T> list) {
        ArrayList result = new ArrayList();
        Realm openRealm = openRealm();
        String tag = DASHBOARD_TAG;
        for (T t : list) {
            if (!(t instanceof ScenarioType.SimpleSystemScenario) && (!(t instanceof ScenarioType.ToggleSystemScenario) || !((ScenarioType.ToggleSystemScenario) t).isApartmentTile()) && !(t instanceof ScenarioType.VentilationUnitScenario)) {
                UserSetting findSetting = findSetting(t.getClassName(), t.getId(), tag, openRealm);
                if (findSetting == null) {
                    continue;
                } else {
                    t.setSortOrder(findSetting.getSortOrder());
                    t.setShowOnDashboard(findSetting.isOnDashboard());
                    t.setShowAlertDialog(findSetting.getRequiresAlertDialog());
                    if (!findSetting.isOnDashboard()) {
                        continue;
                    }
                }
            }
            result.add(t);
        }
        closeRealm(openRealm);
        return result;
    }

    /**
     * True when at least one UserSetting row has this exact context; it opens and closes its own
     * Realm.
     */
    public final boolean hasSettingsFor(String context) {
        Realm openRealm = openRealm();
        boolean hasSettings = openRealm.where(UserSetting.class).equalTo("context", context).count() > 0;
        closeRealm(openRealm);
        return hasSettings;
    }

    /**
     * Saves each item's list index as its sort order for this context, all in one transaction; an
     * empty list opens no Realm. New rows get type, id, context and order, and keep UserSetting's
     * defaults for the dashboard fields.
     */
    public final void saveSortOrder(List<? extends UserSettingApplicable> list, String context) {
        UserSetting userSetting;
        if (!list.isEmpty()) {
            Realm openRealm = openRealm();
            openRealm.beginTransaction();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                UserSettingApplicable userSettingApplicable = list.get(i);
                String className = userSettingApplicable.getClassName();
                String id = userSettingApplicable.getId();
                UserSetting findSetting = findSetting(className, id, context, openRealm);
                if (findSetting != null) {
                    // A row is skipped only when the item's order, the stored order and the index
                    // all agree. For example, at index 2 with both orders equal to 2 the row is
                    // skipped, but with a stored order of 5 it is rewritten to 2.
                    if (userSettingApplicable.getSortOrder() == findSetting.getSortOrder() && userSettingApplicable.getSortOrder() == i) {
                        continue;
                    }
                    findSetting.setSortOrder(i);
                    userSetting = findSetting;
                } else {
                    userSetting = new UserSetting();
                    userSetting.setSortOrder(i);
                    userSetting.setType(userSettingApplicable.getClassName());
                    userSetting.setId(id);
                    userSetting.setContext(context);
                }
                openRealm.insertOrUpdate(userSetting);
            }
            openRealm.commitTransaction();
            closeRealm(openRealm);
        }
    }

    /**
     * An existing dashboard row only has its onDashboard flag changed. The sortOrder argument and
     * the item's alert-dialog flag are used only when a new row is created.
     */
    public final void updateDashboardSetting(UserSettingApplicable userSettingApplicable, boolean onDashboard, int sortOrder) {
        String tag = DASHBOARD_TAG;
        Realm openRealm = openRealm();
        openRealm.beginTransaction();
        UserSetting findSetting = findSetting(userSettingApplicable.getClassName(), userSettingApplicable.getId(), tag, openRealm);
        if (findSetting != null) {
            // findFirst returns a managed object, so this setter is persisted by the commit
            // without calling insertOrUpdate.
            findSetting.setOnDashboard(onDashboard);
        } else {
            findSetting = new UserSetting();
            findSetting.setSortOrder(sortOrder);
            findSetting.setType(userSettingApplicable.getClassName());
            findSetting.setId(userSettingApplicable.getId());
            findSetting.setContext(tag);
            findSetting.setOnDashboard(onDashboard);
            findSetting.setRequiresAlertDialog(userSettingApplicable.getShowAlertDialog());
            openRealm.insertOrUpdate(findSetting);
        }
        openRealm.commitTransaction();
        closeRealm(openRealm);
    }

    // The names the screens and repositories call the members above by.
    public final String getApartmentId() {
        // Reads the session value on every call, so two calls can return different ids.
        return SessionTokens.apartmentId;
    }

    public final List<UserSettingApplicable> applyUserSettings(List<? extends UserSettingApplicable> list, String context) {
        return applyZones(list, context);
    }

    public final List<UserSettingApplicable> applyUserSettingsFor(List<? extends UserSettingApplicable> list, String context) {
        return applyZones(list, context);
    }

    public final List<UserSettingApplicable> applySettings(List<? extends UserSettingApplicable> list, String context) {
        return applyZones(list, context);
    }

    public final List<UserSettingApplicable> sortByContext(List<? extends UserSettingApplicable> list, String context) {
        return applyZones(list, context);
    }

    public final <T extends UserSettingApplicable> List<T> applySavedOrder(List<? extends T> list) {
        // The dashboard context makes this sort by dashboard sort orders. The unchecked cast holds
        // because applyZones returns the same item objects it was given.
        return (List<T>) applyZones(list, DASHBOARD_TAG);
    }

    /**
     * Unlike the two-argument overload, which sorts through applyZones, this overload only copies
     * the dashboard flags and keeps the order.
     */
    public final List<UserSettingApplicable> applyUserSettings(List<? extends UserSettingApplicable> list) {
        return applyDashboardSettings(list);
    }

    public final List<UserSettingApplicable> applyDefaultUserSettings(List<? extends UserSettingApplicable> list) {
        return applyDashboardSettings(list);
    }

    public final void saveSettings(List<? extends UserSettingApplicable> list, String context) {
        saveSortOrder(list, context);
    }

    public final void saveOrder(List<? extends UserSettingApplicable> list, String context) {
        saveSortOrder(list, context);
    }

    /**
     * Despite its name, this writes only sort orders; no switch or dashboard flags are saved.
     */
    public final void saveSwitches(List<? extends UserSettingApplicable> list, String context) {
        saveSortOrder(list, context);
    }

    /**
     * sortOrder matters only when the item has no dashboard row yet; the same holds for
     * updateSetting below.
     */
    public final void updateShowOnDashboard(UserSettingApplicable item, boolean onDashboard, int sortOrder) {
        updateDashboardSetting(item, onDashboard, sortOrder);
    }

    public final void updateSetting(UserSettingApplicable item, boolean onDashboard, int sortOrder) {
        updateDashboardSetting(item, onDashboard, sortOrder);
    }
}
