/*
 * Keeps the goal row of a linear solver: a list of variables, each carrying nine strength values,
 * plus the inherited constant. pickEntering scans that list for the variable to bring in.
 * updateRow substitutes a solved row into the goal: it creates, updates or drops entries, adjusts
 * the constant, then removes the row's own variable. tempRow is a shared scratch holder; each
 * method points its variable at the entry being visited, so afterwards it holds whatever was
 * visited last.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends Row {

    public SolverVariable[] variables;

    public SolverVariable[] sortedVariables;

    public int size;

    public RowHolder tempRow;

    public GoalRow(DescriptionBuilder cache) {
        super(cache);
    }

    @Override
    public SolverVariable pickEntering(boolean[] excluded) {
        int index = -1;

        outer:
        for (int i = 0; i < this.size; i++) {
            SolverVariable[] variables = this.variables;
            SolverVariable candidate = variables[i];
            if (!excluded[candidate.id]) {
                RowHolder holder = this.tempRow;
                holder.variable = candidate;
                int j = 8;
                if (index == -1) {
                    // select the first variable whose highest non-zero strength is negative
                    while (true) {
                        if (j < 0) {
                            continue outer;
                        }

                        float value = ((SolverVariable) holder.variable).values[j];
                        if (value > 0.0F) {
                            continue outer;
                        }

                        if (value < 0.0F) {
                            break;
                        }

                        --j;
                    }
                } else {
                    SolverVariable best = variables[index];

                    // select the candidate if it is smaller than the current best
                    while (true) {
                        if (j >= 0) {
                            float bestValue = best.values[j];
                            float value = ((SolverVariable) holder.variable).values[j];
                            if (value == bestValue) {
                                --j;
                                continue;
                            }

                            if (value < bestValue) {
                                break;
                            }
                        }

                        continue outer;
                    }
                }

                index = i;
            }
        }

        if (index == -1) {
            return null;
        } else {
            return this.variables[index];
        }
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public void updateRow(LinearSystem system, Row row, boolean removeFromSystem) {
        // A row without a variable has nothing to substitute, so the goal stays unchanged.
        SolverVariable rowVariable = row.variable;
        if (rowVariable == null) {
            return;
        }

        int index = 0;
        float[] values = rowVariable.values;
        VariableMap entries = row.entries;
        int count = entries.size();

        while (index < count) {
            final SolverVariable variable = entries.getVariable(index);
            float value = entries.getValue(index);
            RowHolder holder = this.tempRow;
            holder.variable = variable;
            // An entry already in the goal gains the row's strengths times the coefficient.
            // Results under 1e-4 in magnitude snap to zero: 0.3 plus 0.5 times -0.6 leaves only
            // float residue, which becomes 0. If all nine slots end at zero, the entry is dropped.
            if (variable.inRow) {
                boolean allZero = true;

                for (int k = 0; k < 9; ++k) {
                    float[] current = ((SolverVariable) holder.variable).values;
                    float previous = current[k];
                    float added = values[k] * value;
                    current[k] = added + previous;
                    if (Math.abs(((SolverVariable) holder.variable).values[k]) < 1.0E-4F) {
                        ((SolverVariable) holder.variable).values[k] = 0.0F;
                    } else {
                        allZero = false;
                    }
                }

                if (allZero) {
                    ((GoalRow) holder.row).removeVariable((SolverVariable) holder.variable);
                }
            } else {
                // A variable new to the goal has its strengths overwritten with the scaled,
                // snapped row strengths before it is appended.
                for (int k = 0; k < 9; ++k) {
                    float source = values[k];
                    if (source != 0.0F) {
                        float scaled = source * value;
                        if (Math.abs(scaled) < 1.0E-4F) {
                            scaled = 0.0F;
                        }
                        ((SolverVariable) holder.variable).values[k] = scaled;
                    } else {
                        ((SolverVariable) holder.variable).values[k] = 0.0F;
                    }
                }

                this.addVariable(variable);
            }

            float constant = this.constant;
            this.constant = row.constant * value + constant;
            ++index;
        }

        // The substituted row's variable leaves the goal only after its row has been spread over
        // the entries.
        this.removeVariable(rowVariable);
    }

    public final void addVariable(SolverVariable variable) {
        int count = this.size;
        SolverVariable[] array;
        // When the array is full, variables doubles in length and sortedVariables is reallocated
        // at twice that new length.
        if (count + 1 > this.variables.length) {
            array = Arrays.copyOf(this.variables, this.variables.length * 2);
            this.variables = array;
            this.sortedVariables = Arrays.copyOf(array, array.length * 2);
        }

        array = this.variables;
        count = this.size;
        array[count] = variable;
        this.size = count + 1;
        int k;
        if (count + 1 > 1 && array[count].id > variable.id) {
            for (k = 0; k < this.size; ++k) {
                this.sortedVariables[k] = this.variables[k];
            }

            Arrays.sort(this.sortedVariables, 0, this.size, new SolverVariableComparator(13));

            for (k = 0; k < this.size; ++k) {
                this.variables[k] = this.sortedVariables[k];
            }
        }

        // updateRow reads inRow to tell existing entries from new ones.
        variable.inRow = true;
        variable.addToRow(this);
    }

    /**
     * Matches by identity; a variable that is absent leaves the list and its inRow flag untouched.
     * Later entries shift left one place, so order is kept.
     */
    public final void removeVariable(SolverVariable variable) {
        int index = 0;

        int count;
        while (true) {
            count = this.size;
            if (index >= count) {
                return;
            }

            if (this.variables[index] == variable) {
                break;
            }

            ++index;
        }

        while (index < count - 1) {
            SolverVariable[] array = this.variables;
            array[index] = array[index + 1];
            ++index;
        }

        --this.size;
        variable.inRow = false;
    }

    @Override
    public String toString() {
        RowHolder holder = this.tempRow;

        String text = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; ++i) {
            holder.variable = this.variables[i];
            text = text + holder + " ";
        }

        return text;
    }
}
