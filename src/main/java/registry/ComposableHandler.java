/*
 * Packs several unrelated handlers into one class, where the two Object fields mean different
 * things for each kind, so each method casts them to the types its constructor stored. The int
 * constructor with kind 3 fills a map of functions keyed by numeric code, which evaluate uses to
 * dispatch calls. The f_2 constructor supports resolveClass, and the owner/source constructor
 * supports f.
 */
package registry;

import e9.b0_2;
import e9.d0_2;
import e9.e0_2;
import e9.e4_2;
import e9.q_2;
import e9.w;
import e9.x_2;
import e9.y_2;

import app.collections.r_2;

import j1.p_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import lf.s_2;

import n9.i_2;

import ng.k_2;

import of.h_2;

import qf.f_2;

import rf.m_2;
import rf.n_2;

import uf.g_2;

// kind selects which of the shared behaviours an instance provides
public final class ComposableHandler implements n9.d, d0_2 {
   public final int kind;
   public final Object value;
   public final Object target;

   public ComposableHandler(Object value, int kind, Object target) {
      this.kind = kind;
      this.value = value;
      this.target = target;
   }

   /**
    * value must be a p_2 and target a String. The same p_2 is returned after the call, so calls
    * can be chained.
    */
   @Override
   public final p_2 a(q_2 argument) {
      ((p_2) value).e((String) target, argument);
      return (p_2) value;
   }

   /**
    * A nested class is resolved by first resolving its outer class recursively, then looking its
    * name up in that class's scope. A top-level class is looked up in the package fragment for the
    * parent of its qualified name. Both paths return null when no class descriptor is found.
    */
   public final ff.e_2 resolveClass(g_2 javaClass) {
      dg.c_2 fqName = javaClass.e();
      if (fqName != null) {
         javaClass.N();
      }
      s_2 outerClass = javaClass.t();
      ff.e_2 result = null;
      if (outerClass != null) {
         ff.e_2 outerDescriptor = resolveClass(outerClass);
         k_2 scope;
         if (outerDescriptor != null) {
            scope = outerDescriptor.G0();
         } else {
            scope = null;
         }
         ff.g_2 classifier;
         if (scope != null) {
            classifier = scope.e(javaClass.getName(), mf.c_2.FROM_JAVA_LOADER);
         } else {
            classifier = null;
         }
         return classifier instanceof ff.e_2 ? (ff.e_2) classifier : result;
      }
      if (fqName == null) {
         return null;
      }
      // Only this top-level path needs value to be the f_2 set by the kind 7 constructor.
      f_2 packageProvider = (f_2) value;
      dg.c_2 parentName = fqName.e();
      m_2 fragment = r_2.q0(packageProvider.c(parentName));
      if (fragment != null) {
         n_2 classScope = fragment.j.d;
         result = classScope.v(javaClass.getName(), javaClass);
      }
      return result;
   }

   public final q_2 evaluate(p_2 environment, q_2 expression) {
      e4_2.c(environment);
      if (expression instanceof e9.r_2) {
         e9.r_2 call = (e9.r_2) expression;
         ArrayList arguments = call.b;
         String name = call.a;
         // A name found in the map uses its registered function; any other name falls back to the
         // b0_2 held in target. Expressions that are not calls come back unchanged.
         return (((Map) value).containsKey(name) ? (x_2) ((Map) value).get(name) : (b0_2) target).a(name, environment, arguments);
      }
      return expression;
   }

   // registers the function under each of its numeric codes
   public final void register(x_2 function) {
      for (e0_2 code : (ArrayList<e0_2>) function.a) {
         // Keys are decimal strings, so code 12 is stored as "12". A later registration with the
         // same code replaces the earlier one.
         String key = Integer.valueOf(code.a).toString();
         ((Map) value).put(key, function);
      }
   }

   @Override
   public final void f(i_2 task) {
      ((n8.m_2) target).b.remove((n9.j_2) value);
   }

   @Override
   public final String toString() {
      switch (kind) {
         case 1: {
            String first = (String) value;
            String second = (String) target;
            // Kind 1 joins the two strings with a comma and a space, so "a" and "b" give "a, b".
            int capacity = android.support.v4.media.a_2.f(second, android.support.v4.media.a_2.f(first, 2));
            return new StringBuilder(capacity).append(first).append(", ").append(second).toString();
         }
         default:
            return super.toString();
      }
   }

   public ComposableHandler(n8.m_2 owner, n9.j_2 source) {
      kind = 2;
      target = owner;
      value = source;
   }

   public ComposableHandler(f_2 packageProvider) {
      h_2.a defaults = h_2.a;
      kind = 7;
      value = packageProvider;
      target = defaults;
   }

   public ComposableHandler(int kind) {
      this.kind = kind;
      if (kind != 3) {
         if (kind != 6) {
            value = new AtomicReference<>();
            target = new n.b_2<>();
            return;
         }
         value = new AtomicInteger();
         target = new AtomicInteger();
         return;
      }
      // value must hold the map before register runs, because register writes into it.
      // Registration order decides which function keeps a shared code.
      value = new HashMap<>();
      target = new b0_2(1);
      register(new w(0));
      register(new y_2(0));
      register(new w(1));
      register(new b0_2(0));
      register(new y_2(1));
      register(new w(2));
      register(new y_2(2));
   }
}
