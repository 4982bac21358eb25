// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Names a realm. Configurations with the same file name share one in-memory store.
 */
public class RealmConfiguration {
    final String name;
    // The model classes listed by the modules' @RealmModule annotations.
    final List<Class<?>> classes;

    RealmConfiguration(String name, List<Class<?>> classes) {
        this.name = name;
        this.classes = classes;
    }

    public static class Builder {
        private String name = "default.realm";
        private final List<Class<?>> classes = new ArrayList<>();

        public Builder() {
        }

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        /**
         * Accepted and ignored, like migration and deleteRealmIfMigrationNeeded: the store starts
         * empty in every process, so no older schema is ever met.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            List<Object> modules = new ArrayList<>();
            modules.add(baseModule);
            modules.addAll(Arrays.asList(additionalModules));
            for (Object module : modules) {
                RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
                classes.addAll(Arrays.asList(annotation.classes()));
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, new ArrayList<>(classes));
        }
    }
}
