package app.contentnegotiation;

import io.ktor.utils.io.u_2;

import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class ContentNegotiationDefaults {
    public static final hc.a logger = hc.b_2.e("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
    public static final Set supportedTypes = app.href.AppUtils.INSTANCE.setOfElements(new KClass[]{Reflection.getOrCreateKotlinClass(byte[].class), Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(A8.B_2.class), Reflection.getOrCreateKotlinClass(u_2.class), Reflection.getOrCreateKotlinClass(C8.e_2.class)});
}
