/*
 * Wraps a Java Class for use without full Kotlin reflection. It gives qualified and simple names,
 * taking mapped names from CoroutineLauncher lookups and falling back to Java's own names. It
 * checks instances, and for the listed function interfaces the check is by arity. Equality and
 * hashing both go through javaObjectType.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class KClass implements KClassType {
   /**
    * Maps each listed function interface to its position in the list: ExitListener to 0,
    * ResolutionListener to 1, and so on. isInstance uses that number as the arity.
    */
   public static final Map wrapperIndices;
   public final Class jClass;

   static {
      Iterable functionClasses = ListFactory.listOf(new Class[]{ExitListener.class, ResolutionListener.class, ChannelUpdateListener.class, SuspendFunction3.class, Combiner.class, QuintFunction.class, SixFunction.class, SevenFunction.class, TransformStep.class, EightFunction.class, NineFunction.class, TenFunction.class, ElevenFunction.class, MarkerInterface.class, TwelveFunction.class, ThirteenFunction.class, Tracker.class, FourteenFunction.class, FifteenFunction.class, SixteenFunction.class, SeventeenFunction.class, EighteenFunction.class, NineteenFunction.class});
      ArrayList indexed = new ArrayList(ListFactory.sizeOf(functionClasses));
      int index = 0;

      for(Object element : functionClasses) {
         int next = index + 1;
         // Guards against the int index wrapping negative, which only a list past
         // Integer.MAX_VALUE elements could cause.
         if(index < 0) {
            ListFactory.throwIndexOverflow();
            throw null;
         }

         indexed.add(new IntentExtra((Class)element, Integer.valueOf(index)));
         index = next;
      }

      wrapperIndices = MapFactory.toMap(indexed);
   }

   public KClass(Class jClass) {
      // Throws NullPointerException for a null class before it is stored.
      jClass.getClass();
      this.jClass = jClass;
   }

   @Override
   public final Class getJavaClass() {
      return this.jClass;
   }

   public final String getQualifiedName() {
      Class jClass = this.jClass;
      jClass.getClass();
      boolean anonymous = jClass.isAnonymousClass();
      String name = null;
      // Anonymous and local classes have no qualified name, so null is returned for them.
      if(!anonymous && !jClass.isLocalClass()) {
         if(jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            if(componentType.isPrimitive()) {
               name = CoroutineLauncher.qualifiedNameOf(componentType.getName());
               if(name != null) {
                  // For a primitive array whose component lookup gives name N, the result is N
                  // followed by "Array". Object arrays, and primitives the lookup misses, fall
                  // through to "kotlin.Array".
                  name = name.concat("Array");
               } else {
                  name = null;
               }
            }

            return name == null?"kotlin.Array":name;
         } else {
            name = CoroutineLauncher.qualifiedNameOf(jClass.getName());
            // Uses the mapped name when the lookup knows the class, otherwise Java's canonical
            // name.
            return name == null?jClass.getCanonicalName():name;
         }
      } else {
         return name;
      }
   }

   public final String getSimpleName() {
      Class jClass = this.jClass;
      jClass.getClass();
      boolean anonymous = jClass.isAnonymousClass();
      String name = null;
      if(anonymous) {
         return null;
      } else if(jClass.isLocalClass()) {
         String simpleName = jClass.getSimpleName();
         Method enclosingMethod = jClass.getEnclosingMethod();
         if(enclosingMethod != null) {
            // Drops everything up to the enclosing method's name and the "$" after it. For
            // example, "build$Helper" inside method build gives "Helper".
            return StringUtils.substringAfter(simpleName, enclosingMethod.getName() + "$");
         } else {
            Constructor enclosingConstructor = jClass.getEnclosingConstructor();
            if(enclosingConstructor != null) {
               return StringUtils.substringAfter(simpleName, enclosingConstructor.getName() + "$");
            } else {
               int separator = StringUtils.indexOf(simpleName, '$', 0, 6);
               if(separator == -1) {
                  return simpleName;
               } else {
                  ++separator;
                  // With no enclosing method or constructor, keeps what follows the first '$', so
                  // "Outer$Inner" gives "Inner".
                  return simpleName.substring(separator, simpleName.length());
               }
            }
         }
      } else if(jClass.isArray()) {
         Class componentType = jClass.getComponentType();
         if(componentType.isPrimitive()) {
            name = CoroutineLauncher.simpleNameOf(componentType.getName());
            if(name != null) {
               name = name.concat("Array");
            } else {
               name = null;
            }
         }

         // Object arrays, and primitive arrays the lookup misses, are named plainly "Array".
         return name == null?"Array":name;
      } else {
         name = CoroutineLauncher.simpleNameOf(jClass.getName());
         return name == null?jClass.getSimpleName():name;
      }
   }

   public final boolean isInstance(Object value) {
      Class jClass = this.jClass;
      jClass.getClass();
      Map indices = wrapperIndices;
      indices.getClass();
      Number arity = (Integer)indices.get(jClass);
      boolean result;
      if(arity != null) {
         // Function interfaces are matched by arity rather than by Java instanceof.
         result = CoroutineLauncher.isFunctionOfArity(arity.intValue(), value);
      } else {
         if(jClass.isPrimitive()) {
            // Class.isInstance is always false for a primitive class, so the check is made against
            // the object type instead.
            jClass = ClassMapping.javaObjectType(ReflectionFactory.kotlinClass(jClass));
         }

         result = jClass.isInstance(value);
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the classes given by javaObjectType, and hashCode hashes the same value so that
      // the two stay consistent.
      return other instanceof KClass && ClassMapping.javaObjectType(this).equals(ClassMapping.javaObjectType((KClass)other));
   }

   @Override
   public final int hashCode() {
      return ClassMapping.javaObjectType(this).hashCode();
   }

   @Override
   public final String toString() {
      return this.jClass.toString() + " (Kotlin reflection is not available)";
   }
}
