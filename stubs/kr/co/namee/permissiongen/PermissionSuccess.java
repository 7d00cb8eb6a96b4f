/*
 * Stand-in for PermissionGen's @PermissionSuccess (kr.co.namee.permissiongen). The library is not
 * served by any registry, so this is own code written from the app's callers: it marks the public
 * no-argument method that PermissionGen calls once the permissions of requestCode are granted.
 */
package kr.co.namee.permissiongen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionSuccess {
    int requestCode();
}
