package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it merges the mappers of the app and of each
 * module (each also brings the mappers it collects). The modules' mappers are named, as for feature
 * modules, and loaded on the first lookup that the mappers already added cannot answer.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meltevik.sweetpotato.DataBinderMapperImpl());
    addMapper("com.meltevik.pilot.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.core.DataBinderMapperImpl");
    addMapper("com.meltevik.uitoolkit.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.afdd.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.cgu.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.configurator.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.diagnostic.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.home.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.launcher.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.scan.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.settings.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.tyne.home.DataBinderMapperImpl");
    addMapper("com.meltevik.pilot.update.DataBinderMapperImpl");
  }
}
