/*
 * Composes one item of a question list. It reads the QuestionBean at the given index and emits a
 * clickable, padded column that holds a row with the question text and a down-arrow icon. Work is
 * skipped when the change flags show that scope and index are unchanged and the composer allows
 * it. The click handler is remembered in the composer and rebuilt only when the callback or the
 * bean changes.
 */
package unnamed;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.QuestionBean;

import java.util.List;

public final class QuestionItemContent implements bl1 {
   public final List items;
   public final is0 owner;
   public final ChannelUpdateListener onQuestionClick;

   public QuestionItemContent(List items, is0 owner, ChannelUpdateListener onQuestionClick) {
      this.items = items;
      this.owner = owner;
      this.onQuestionClick = onQuestionClick;
   }

   @Override
   public final Object c(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      z62 scope = (z62)scopeArg;
      int index = ((Number)indexArg).intValue();
      si0 composer = (si0)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // Bits 2 and 4 of changed carry the scope's state; when both are clear, the composer checks
      // scope itself and records 4 if f reports a change, otherwise 2.
      if ((changed & 6) == 0) {
         dirty = (((vl1)composer).f(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // In the same way, bits 16 and 32 carry the index state, which is set from composer.d(index)
      // when both are clear.
      if ((changed & 0x30) == 0) {
         dirty |= ((vl1)composer).d(index) ? 32 : 16;
      }

      // Rendering may be skipped only when dirty masked by 0x93 is exactly 0x92, that is, bits 2,
      // 16 and 128 are set and bit 1 is clear; for example, dirty 0x92 gives false, while 0x93 or
      // 0x12 give true.
      boolean shouldRender = (dirty & 0x93) != 146;
      int forceFlag = dirty & 1;
      vl1 impl = (vl1)composer;
      // O weighs forceFlag against shouldRender; when it returns false, R() skips the item
      // instead.
      if (impl.O(forceFlag, shouldRender)) {
         QuestionBean bean = (QuestionBean)this.items.get(index);
         impl.W(283913133);
         // the last item gets a different shape
         h54 shape = index == this.owner.c.size() - 1 ? i54.b(2.0F, 3) : i54.a(0.0F);
         // The shape check uses the size of owner.c, not of items; with five entries, index 4 gets
         // i54.b(2.0F, 3) and indices 0 to 3 get i54.a(0.0F).
         cn2 background = m02.r(pi4.a, hc0.e, shape);
         ChannelUpdateListener onQuestionClick = this.onQuestionClick;
         // The two checks are joined with | rather than || so that both run and each records its
         // input, even when the first already reports a change.
         boolean inputsChanged = impl.f(onQuestionClick) | impl.h(bean);
         Object clickAction = impl.L();
         // A new gs0 holding the callback and the bean is built and stored with g0 only when an
         // input changed or the slot holds ri0.a; otherwise the stored instance is reused.
         if (inputsChanged || clickAction == ri0.a) {
            clickAction = new gs0(0, onQuestionClick, bean);
            impl.g0(clickAction);
         }

         cn2 itemModifier = sc.A(RoundingUtils.t(background, false, null, (ExitListener)clickAction, 15), 10.0F, 15.0F);
         tc0 columnPolicy = sc0.a(TabBinder.n, impl, 0);
         int columnKey = Long.hashCode(impl.T);
         pf3 columnLocals = impl.l();
         cn2 columnModifier = RoundingUtils.M(impl, itemModifier);
         gi0.I.getClass();
         rj0 nodeFactory = fi0.b;
         // The column node is started, and its policy, locals, key and modifier are set through
         // the fi0 setters before the row node is opened inside it.
         impl.Z();
         if (impl.S) {
            impl.k(nodeFactory);
         } else {
            impl.j0();
         }

         ki policySetter = fi0.e;
         TextRangeFactory.q(impl, policySetter, columnPolicy);
         ki localsSetter = fi0.d;
         TextRangeFactory.q(impl, localsSetter, columnLocals);
         Integer columnKeyValue = columnKey;
         ki keySetter = fi0.f;
         TextRangeFactory.q(impl, keySetter, columnKeyValue);
         nb keyApplier = fi0.g;
         TextRangeFactory.o(impl, keyApplier);
         ki modifierSetter = fi0.c;
         TextRangeFactory.q(impl, modifierSetter, columnModifier);
         mx verticalAlignment = TabBinder.m;
         v54 rowPolicy = u54.a(UserCenter.c, verticalAlignment, impl, 48);
         int rowKey = Long.hashCode(impl.T);
         pf3 rowLocals = impl.l();
         zm2 emptyModifier = zm2.b;
         cn2 rowModifier = RoundingUtils.M(impl, emptyModifier);
         impl.Z();
         if (impl.S) {
            impl.k(nodeFactory);
         } else {
            impl.j0();
         }

         TextRangeFactory.q(impl, policySetter, rowPolicy);
         TextRangeFactory.q(impl, localsSetter, rowLocals);
         // b81.w applies the row's key, which the column did with separate q and o calls.
         b81.w(rowKey, impl, keySetter, impl, keyApplier);
         TextRangeFactory.q(impl, modifierSetter, rowModifier);
         String question = bean.getQuestion();
         // A null question is shown as an empty string.
         String text = question == null ? "" : question;
         CoroutineLauncher.j(text, new t52(true, 1.0F), 0L, 0L, null, null, 0, 0, 0, 0L, null, impl, 0, 2044);
         CoroutineLauncher.e(R.drawable.icon_arrows_down, CoroutineScopes.X(pi4.d(emptyModifier, 16.0F)), null, null, impl, 0, 12);
         // The two p(true) calls close the row node and then the column node, and p(false) closes
         // the group opened by W, in the reverse of the order they were opened.
         impl.p(true);
         impl.p(true);
         impl.p(false);
      } else {
         impl.R();
      }

      return i55.a;
   }
}
