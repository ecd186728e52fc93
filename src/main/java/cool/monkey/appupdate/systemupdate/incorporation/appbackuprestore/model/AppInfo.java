package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

public class AppInfo {
    public String getName() {
        return null;
    }

    public String getPackageName() {
        return null;
    }
}
