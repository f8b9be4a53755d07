/*
 * Describes one server entry (name, host, code, password, method, port, weight) that travels
 * between components as a Parcelable. Besides value equality over those seven fields, it picks a
 * flag icon from its code and checks reachability by running the system ping against its host.
 * writeToParcel and ServerNodeCreator must keep the same field order, since reading depends purely
 * on position. The selected flag, the icon map and delayTime are not parcelled, so a copy read
 * back starts with selected false, a freshly built map and delayTime -1.0F.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.safeTabBer.vpn.app.R;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 服务器实体类，包含名称、主机、权重等属性，并提供连通性测试及国旗图标映射功能
 */
public final class ServerNode implements Parcelable {
    /**
     * Used by the platform to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ServerNode> CREATOR = new ServerNode.ServerNodeCreator();
    public final String name;
    public final String host;  // 主机IP地址
    public final String code;
    public final String password;
    public final String method;
    public final int port;
    public final int weight;
    /**
     * Mutable, and outside equals, hashCode and the parcel, so toggling it never changes an
     * instance's identity.
     */
    public boolean selected;
    /**
     * Keys are lower-case codes; each instance builds its own map in the constructor.
     */
    public final Map<String, Integer> flagIcons;
    /**
     * Stays at -1.0F, the value the constructor assigns to this final field.
     */
    public final float delayTime;  // 网络延迟时间

    public ServerNode(String name, String host, String code, String password, String method, int port, int weight) {
        this.name = name;
        this.host = host;
        this.code = code;
        this.password = password;
        this.method = method;
        this.port = port;
        this.weight = weight;
        this.delayTime = -1.0F;
        // 创建国旗图标映射
        Map<String, Integer> flagMaps = MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair<>("ca", R.mipmap.icon_ca),
                new kotlin.Pair<>("fr", R.mipmap.icon_fr),
                new kotlin.Pair<>("ge", R.mipmap.icon_ge),
                new kotlin.Pair<>("jp", R.mipmap.icon_jp),
                new kotlin.Pair<>("sp", R.mipmap.icon_sg),
                new kotlin.Pair<>("au", R.mipmap.icon_au),
                new kotlin.Pair<>("uk", R.mipmap.icon_uk),
                new kotlin.Pair<>("us", R.mipmap.icon_us),
                new kotlin.Pair<>("fast", R.mipmap.icon_fast)});
        this.flagIcons = flagMaps;

        // 编译正则表达式模式
        Pattern.compile("rtt min/avg/max/.* =(.*) ms");
    }

    /**
     * 执行ping命令测试网络连通性
     * @return 返回网络是否通畅
     */
    public final boolean ping() {
        Serializable result;
        try {
            // Sends three probes and waits up to three seconds for each reply; waitFor blocks the
            // calling thread until ping exits, so calling it on the main thread stalls the UI for
            // several seconds.
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "3", "-W", "3", this.host});
            // Exit status 0 counts as reachable; any other status yields false.
            result = process.waitFor() == 0;
        } catch (Throwable th) {
            result = (Serializable) kotlin.ResultKt.createFailure(th);
        }

        if (!(result instanceof kotlin.Result.Failure)) {
            return (Boolean) result;
        }
        return Boolean.TRUE;
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields that equals compares, multiplying by 31 at each step.
        return this.weight + (((this.method.hashCode() + (this.password.hashCode() + (this.code.hashCode() + (this.host.hashCode() + this.name.hashCode() * 31) * 31) * 31) * 31) * 31 + this.port) * 31);
    }

    /**
     * 根据服务器code获取对应国家/地区的国旗图标资源ID
     * @return 国旗图标资源ID
     */
    public final int flagIconRes() {
        Map flagIconMap = this.flagIcons;
        // Lower-casing with Locale.ROOT lets "US" and "us" find the same icon on any device
        // locale; a code missing from the map falls back to icon_unkonwn.
        String key = this.code.toLowerCase(Locale.ROOT);
        Integer iconResId = (Integer) flagIconMap.get(key);

        return iconResId != null ? iconResId.intValue() : R.mipmap.icon_unkonwn;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerNode)) {
            return false;
        }

        ServerNode serverNode = (ServerNode) other;
        if (!Intrinsics.areEqual(this.name, serverNode.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, serverNode.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, serverNode.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, serverNode.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, serverNode.method)) {
            return false;
        }
        if (this.port != serverNode.port) {
            return false;
        }
        // delayTime and selected are left out of the comparison.
        return this.weight == serverNode.weight;
    }

    @Override
    public final String toString() {
        String str = this.host;
        int i = this.weight;
        float f2 = this.delayTime;
        // Leaves out code, password, method and port, so the password never appears in logs built
        // from this string.
        return "[name='" + this.name + "', host='" + str + "', weight=" + i + ", delayTime=" + f2 + "]";
    }

    /**
     * 将对象数据写入Parcel用于跨组件传递
     * @param out 输出Parcel
     * @param flags 写入标志位
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order here must match the reads in createFromParcel: five strings, then port, then
        // weight.
        out.writeString(this.name);
        out.writeString(this.host);
        out.writeString(this.code);
        out.writeString(this.password);
        out.writeString(this.method);
        out.writeInt(this.port);
        out.writeInt(this.weight);
    }

    public static final class ServerNodeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each read lands on the field written in
            // the same position.
            return new ServerNode(parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ServerNode[size];
        }
    }
}
