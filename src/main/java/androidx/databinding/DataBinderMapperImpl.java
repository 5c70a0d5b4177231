package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it merges the mappers of the app and of each
 * module (each also brings the mappers it collects). The modules' mappers are named by package, as
 * for feature modules, and loaded on the first lookup that the mappers already added cannot answer.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meltevik.sweetpotato.DataBinderMapperImpl());
    addMapper("com.meltevik.pilot");
    addMapper("com.meltevik.pilot.core");
    addMapper("com.meltevik.uitoolkit");
    addMapper("com.meltevik.pilot.afdd");
    addMapper("com.meltevik.pilot.cgu");
    addMapper("com.meltevik.pilot.configurator");
    addMapper("com.meltevik.pilot.diagnostic");
    addMapper("com.meltevik.pilot.home");
    addMapper("com.meltevik.pilot.launcher");
    addMapper("com.meltevik.pilot.scan");
    addMapper("com.meltevik.pilot.settings");
    addMapper("com.meltevik.pilot.tyne.home");
    addMapper("com.meltevik.pilot.update");
  }
}
