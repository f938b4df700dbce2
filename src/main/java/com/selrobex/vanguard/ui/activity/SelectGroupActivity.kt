package com.selrobex.vanguard.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The group selection screen SelectAreaActivity opens with the chosen area ("id") and its own
 * launch type ("typeID"). Its screen is not in the project: this is the activity the call needs,
 * with no content of its own.
 */
class SelectGroupActivity : AppCompatActivity()
